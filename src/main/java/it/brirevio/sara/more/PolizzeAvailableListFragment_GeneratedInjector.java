package it.brirevio.sara.more;

/**
 * HiltPolizzeAvailableListFragment casts its generated component to this type on attach and injects the fragment.
 */
public interface PolizzeAvailableListFragment_GeneratedInjector {
    void injectPolizzeAvailableListFragment(PolizzeAvailableListFragment fragment);
}
