package it.brirevio.sara.sinistro;

/** Marks the fragment component that the Hilt base of SinistroWitnessFragment casts to on attach. */
public interface SinistroComponentMarkerP3 {
}
