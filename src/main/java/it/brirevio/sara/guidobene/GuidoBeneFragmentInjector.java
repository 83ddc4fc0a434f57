/*
 * Declares one method that injects members into a GuidoBeneFragment.
 */
package it.brirevio.sara.guidobene;

public interface GuidoBeneFragmentInjector {

    void inject(GuidoBeneFragment fragment);
}
