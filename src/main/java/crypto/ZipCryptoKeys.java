package crypto;

import net.lingala.zip4j.crypto.engine.ZipCryptoEngine;

/** zip4j's ZipCrypto key engine, with keys set from a password given as UTF-8. */
public final class ZipCryptoKeys extends ZipCryptoEngine {
    public void initKeys(char[] password) {
        initKeys(password, true);
    }
}
