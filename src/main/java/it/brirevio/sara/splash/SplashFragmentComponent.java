package it.brirevio.sara.splash;

/**
 * Injection entry point for SplashFragment, reached through generatedComponent() in SplashFragmentBase.
 */
public interface SplashFragmentComponent {
    void injectSplashFragment(SplashFragment fragment);
}
