package it.brirevio.sara.sinistro;

/** Marks the fragment component that the Hilt base of SinistroDriverFragment casts to on attach. */
public interface SinistroDriverInjector {
}
