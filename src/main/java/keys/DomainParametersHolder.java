/*
 * Exposes the GOST 3410 parameters that a key was built on.
 */
package keys;

public interface DomainParametersHolder {
    org.bouncycastle.jce.interfaces.GOST3410Params getParameters();
}
