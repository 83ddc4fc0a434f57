package it.brirevio.sara.sinistro;

/** Marks the fragment component that the Hilt base of SinistroPassengersFragment casts to on attach. */
public interface SinistroPassengersEntryPoint {
}
