package it.brirevio.sara.more;

/**
 * HiltPolizzeExpiredListFragment casts its generated component to this type on attach and injects the fragment.
 */
public interface PolizzeExpiredListFragment_GeneratedInjector {
    void injectPolizzeExpiredListFragment(PolizzeExpiredListFragment fragment);
}
