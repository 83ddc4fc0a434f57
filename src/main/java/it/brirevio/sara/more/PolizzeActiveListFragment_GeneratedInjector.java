package it.brirevio.sara.more;

/**
 * HiltPolizzeActiveListFragment casts its generated component to this type on attach and injects the fragment.
 */
public interface PolizzeActiveListFragment_GeneratedInjector {
    void injectPolizzeActiveListFragment(PolizzeActiveListFragment fragment);
}
