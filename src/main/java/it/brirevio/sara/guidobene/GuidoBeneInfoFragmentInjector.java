/*
 * Declares one method that injects members into a GuidoBeneInfoFragment.
 */
package it.brirevio.sara.guidobene;

public interface GuidoBeneInfoFragmentInjector {

    void inject(GuidoBeneInfoFragment fragment);
}
