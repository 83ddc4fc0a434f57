package it.brirevio.sara.beni;

/**
 * BeneExpirationsFragmentBase casts its generated component to this type on attach and injects the fragment.
 */
public interface BeneExpirationsInjector {
   void injectBeneExpirations(BeneExpirationsFragment fragment);
}
