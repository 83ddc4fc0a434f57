/*
 * A Diffie-Hellman private key with ElGamal parameters, exposing its private value x.
 */
package keys;

import java.math.BigInteger;

import javax.crypto.interfaces.DHPrivateKey;

public interface DiffieHellmanPrivateKey extends DiffieHellmanKey, DHPrivateKey {
    @Override
    BigInteger getX();
}
