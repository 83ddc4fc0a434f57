package it.brirevio.sara.sinistro;

/** Marks the fragment component that the Hilt base of SinistroInjuredFragment casts to on attach. */
public interface SinistroInjuredFragmentInjector {
}
