package it.brirevio.sara.sinistro;

/** Marks the fragment component that the Hilt base of SinistroSummaryFragment casts to on attach. */
public interface SinistroSummaryEntryPoint {
}
