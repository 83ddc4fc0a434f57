/*
 * Injection entry point called by InjectableSarapassFragment during attach.
 */
package it.brirevio.sara.sarapass;

public interface SarapassFragmentInjector {
    public void injectSarapassFragment(SarapassFragment sarapassFragment);
}
