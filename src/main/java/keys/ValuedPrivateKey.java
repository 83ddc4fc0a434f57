/*
 * A GOST 3410 private key exposing its private value x with its domain parameters.
 */
package keys;

import java.math.BigInteger;
import java.security.PrivateKey;

public interface ValuedPrivateKey extends DomainParametersHolder, PrivateKey {
    BigInteger getX();
}
