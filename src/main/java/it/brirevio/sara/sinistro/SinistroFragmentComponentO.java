package it.brirevio.sara.sinistro;

/** Marks the fragment component that the Hilt base of SinistroBeneChooserFragment casts to on attach. */
public interface SinistroFragmentComponentO {
}
