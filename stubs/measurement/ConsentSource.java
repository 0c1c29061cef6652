// Stand-in for the Firebase Analytics consent source enum, written for this project (Firebase is not served).
package measurement;

/** Where a consent setting came from; code is its one-character form in a serialised consent map. */
public enum ConsentSource {
    UNSET('0'),
    MANIFEST('1'),
    INITIALIZATION('2'),
    API('3'),
    TCF('4');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
