package it.brirevio.sara.sinistro;

/** Marks the fragment component that the Hilt base of SinistroWitnessSummaryFragment casts to on attach. */
public interface SinistroWitnessSummaryEntryPoint {
}
