package it.brirevio.sara.more;

/**
 * HiltPolizzeFragment casts its generated component to this type on attach and injects the fragment.
 */
public interface PolizzeFragment_GeneratedInjector {
    void injectPolizzeFragment(PolizzeFragment fragment);
}
