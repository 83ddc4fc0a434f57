package it.brirevio.sara.sinistro;

/** Marks the fragment component that the Hilt base of SinistroMapFindLocationFragment casts to on attach. */
public interface SinistroMapFindLocationFragmentInjector {
}
