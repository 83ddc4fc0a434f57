/*
 * Declares one method that injects a NewFeatureInfoFragment.
 */
package it.brirevio.sara.homepage;

public interface NewFeatureInfoInjector {

    void injectNewFeatureInfoFragment(NewFeatureInfoFragment fragment);
}
