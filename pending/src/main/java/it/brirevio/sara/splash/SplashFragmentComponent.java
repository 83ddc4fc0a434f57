package it.brirevio.sara.splash;

/**
 * Injection entry point for SplashFragment, reached through j() in SplashFragmentBase.
 */
public interface SplashFragmentComponent {
    void injectSplashFragment(SplashFragment fragment);
}
