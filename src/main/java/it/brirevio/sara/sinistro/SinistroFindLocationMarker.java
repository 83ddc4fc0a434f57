package it.brirevio.sara.sinistro;

/** Marks the fragment component that the Hilt base of SinistroFindLocationFragment casts to on attach. */
public interface SinistroFindLocationMarker {
}
