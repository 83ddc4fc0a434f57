package it.brirevio.sara.beni;

/**
 * BeneSubDetailFragmentBase casts its generated component to this type on attach and injects the fragment.
 */
public interface BeneSubDetailInjector {
   void injectBeneSubDetail(BeneSubDetailFragment fragment);
}
