package it.brirevio.sara.sinistro;

/**
 * Declares no members; implementing it adds no methods to satisfy.
 */
public interface SinistroFragmentComponent {}
