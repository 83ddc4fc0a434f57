package it.brirevio.sara.beni;

/**
 * BolloAutoFragmentBase casts its generated component to this type on attach and injects the fragment.
 */
public interface BolloAutoInjector {
   void injectBolloAuto(BolloAutoFragment fragment);
}
