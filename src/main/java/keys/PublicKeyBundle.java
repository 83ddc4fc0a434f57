/*
 * A public key made of a primary and a secondary public key.
 */
package keys;

import java.security.PublicKey;

public interface PublicKeyBundle extends PublicKey {
    PublicKey getPrimaryPublicKey();
    PublicKey getSecondaryPublicKey();
}
