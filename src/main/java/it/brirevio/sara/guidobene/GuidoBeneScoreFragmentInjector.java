package it.brirevio.sara.guidobene;

/**
 * Injector interface for fragments.
 */
public interface GuidoBeneScoreFragmentInjector {
    /**
     * Called with the fragment whose injected members are to be filled.
     */
    public void injectGuidoBeneScoreFragment(GuidoBeneScoreFragment fragment);
}
