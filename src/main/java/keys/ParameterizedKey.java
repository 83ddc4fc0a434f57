/*
 * A key view that exposes its elliptic-curve parameter spec.
 */
package keys;

import org.bouncycastle.jce.spec.ECParameterSpec;

public interface ParameterizedKey {
    ECParameterSpec getParameters();
}
