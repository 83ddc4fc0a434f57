/*
 * A private key made of a primary and a secondary private key, plus an associated public key.
 */
package keys;

import java.security.PrivateKey;
import java.security.PublicKey;

public interface PrivateKeyBundle extends PrivateKey {
    PrivateKey getPrimaryPrivateKey();
    PrivateKey getSecondaryPrivateKey();
    PublicKey getPublicKey();
}
