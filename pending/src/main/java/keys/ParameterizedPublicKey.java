package keys;

import java.security.PublicKey;

import math.Point;

/**
 * Public key exposing point Q alongside its parameters.
 */
public interface ParameterizedPublicKey extends ParameterizedKey, PublicKey {
    Point getQ();
}
