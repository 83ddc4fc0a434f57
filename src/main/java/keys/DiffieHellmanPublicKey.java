/*
 * A Diffie-Hellman public key with ElGamal parameters, exposing its public value y.
 */
package keys;

import java.math.BigInteger;

import javax.crypto.interfaces.DHPublicKey;

public interface DiffieHellmanPublicKey extends DiffieHellmanKey, DHPublicKey {
    @Override
    BigInteger getY();
}
