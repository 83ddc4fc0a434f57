/*
 * Declares one method that injects a NewFeatureBottomPromptFragment.
 */
package it.brirevio.sara.homepage;

public interface NewFeatureBottomPromptInjector {

    void injectNewFeatureBottomPromptFragment(NewFeatureBottomPromptFragment fragment);
}
