package keys;

import params.KeyParameters;

/**
 * Common base for keys that expose their KeyParameters.
 */
public interface ParameterizedKey {
    KeyParameters getParameters();
}
