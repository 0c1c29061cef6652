// Stand-in for the Firebase Analytics consent type enum, written for this project (Firebase is not served).
package measurement;

/** The kinds of consent a measurement consent map holds, in their serialisation order. */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
