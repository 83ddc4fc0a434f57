package it.brirevio.sara.sinistro;

/** Marks the fragment component that the Hilt base of SinistroOtherVehiclesFragment casts to on attach. */
public interface SinistroOtherVehiclesFragmentInjector {
}
