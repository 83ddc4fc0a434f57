/*
 * Declares one inject method that takes a CloseAccountFragment instance.
 */
package it.brirevio.sara.more;

public interface CloseAccountFragmentInjector {
    void inject(CloseAccountFragment closeAccountFragment);
}
