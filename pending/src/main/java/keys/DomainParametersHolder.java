package keys;

/**
 * Shared base for keys that carry DomainParameters.
 */
public interface DomainParametersHolder {
    DomainParameters getParameters();
}
