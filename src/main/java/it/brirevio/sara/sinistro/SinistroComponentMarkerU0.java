package it.brirevio.sara.sinistro;

/** Marks the fragment component that the Hilt base of SinistroCaiFragment casts to on attach. */
public interface SinistroComponentMarkerU0 {
}
