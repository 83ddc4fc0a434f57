package it.brirevio.sara.beni;

/**
 * BenePolizzeServiziFragmentBase casts its generated component to this type on attach and injects the fragment.
 */
public interface BenePolizzeServiziInjector {
   void injectBenePolizzeServizi(BenePolizzeServiziFragment fragment);
}
