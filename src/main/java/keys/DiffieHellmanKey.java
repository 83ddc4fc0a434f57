/*
 * A Diffie-Hellman key that also exposes its ElGamal parameter spec.
 */
package keys;

import javax.crypto.interfaces.DHKey;

import org.bouncycastle.jce.spec.ElGamalParameterSpec;

public interface DiffieHellmanKey extends DHKey {
    ElGamalParameterSpec getParameters();
}
