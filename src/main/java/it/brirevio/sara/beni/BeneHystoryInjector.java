package it.brirevio.sara.beni;

/**
 * BeneHystoryFragmentBase casts its generated component to this type on attach and injects the fragment.
 */
public interface BeneHystoryInjector {
   void injectBeneHystory(BeneHystoryFragment fragment);
}
