/*
 * Declares one inject method that takes a ConsentListFragment instance.
 */
package it.brirevio.sara.more;

public interface ConsentListFragmentInjector {
    void inject(ConsentListFragment consentListFragment);
}
