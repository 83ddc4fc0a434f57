package keys;

import javax.crypto.interfaces.DHKey;

import params.DiffieHellmanParameters;

/**
 * Adds getParameters beside DHKey's getParams, returning DiffieHellmanParameters.
 */
public interface DiffieHellmanKey extends DHKey {
    DiffieHellmanParameters getParameters();
}
