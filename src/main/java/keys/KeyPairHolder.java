/*
 * A single Key object that also gives access to a private key and a public key.
 */
package keys;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

public interface KeyPairHolder extends Key {
    PrivateKey getPrivateKey();
    PublicKey getPublicKey();
}
