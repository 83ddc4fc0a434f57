/*
 * An elliptic-curve public key exposing its point Q alongside its curve parameters.
 */
package keys;

import java.security.PublicKey;

import org.bouncycastle.math.ec.ECPoint;

public interface ParameterizedPublicKey extends ParameterizedKey, PublicKey {
    ECPoint getQ();
}
