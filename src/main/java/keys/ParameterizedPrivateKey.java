/*
 * An elliptic-curve private key exposing its scalar d alongside its curve parameters.
 */
package keys;

import java.math.BigInteger;
import java.security.PrivateKey;

public interface ParameterizedPrivateKey extends ParameterizedKey, PrivateKey {
    BigInteger getD();
}
