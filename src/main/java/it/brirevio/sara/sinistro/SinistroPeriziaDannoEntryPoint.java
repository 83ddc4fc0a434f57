package it.brirevio.sara.sinistro;

/** Marks the fragment component that the Hilt base of SinistroPeriziaDannoFragment casts to on attach. */
public interface SinistroPeriziaDannoEntryPoint {
}
