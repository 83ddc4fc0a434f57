package it.brirevio.sara.sinistro;

/** Marks the fragment component that the Hilt base of SinistroFragment casts to on attach. */
public interface SinistroFragmentInjector {
}
