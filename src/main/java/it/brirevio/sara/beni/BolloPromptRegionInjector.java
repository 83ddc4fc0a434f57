package it.brirevio.sara.beni;

/**
 * BolloPromptRegionFragmentBase casts its generated component to this type on attach and injects the fragment.
 */
public interface BolloPromptRegionInjector {
   void injectBolloPromptRegion(BolloPromptRegionFragment fragment);
}
