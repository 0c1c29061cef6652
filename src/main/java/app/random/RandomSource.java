/*
 * Chooses INSTANCE once, when the class is first loaded, from the SDK version.
 */
package app.random;

import sdkinfo.SdkVersion;

import threadrandom.ThreadRandomProvider;

/**
 * Chooses the random implementation from the SDK version.
 */
public abstract class RandomSource  {

    public static final DefaultRandom providerFactory = new DefaultRandom();

    public static final PlatformRandomBase INSTANCE;

    static {
        Integer version = SdkVersion.sdkInt;
        // A null sdkInt counts as not too low and selects ThreadRandomProvider; only a known
        // version below 34 selects RandomStorageProvider.
        boolean versionTooLow = version != null && version.intValue() < 34;
        if (versionTooLow) {
            INSTANCE = new RandomStorageProvider();
        } else {
            INSTANCE = new ThreadRandomProvider();
        }
    }
}
