/*
 * A GOST 3410 public key exposing its public value y with its domain parameters.
 */
package keys;

import java.math.BigInteger;
import java.security.PublicKey;

public interface ValuedPublicKey extends DomainParametersHolder, PublicKey {
    BigInteger getY();
}
