package it.brirevio.sara.sinistro;

/**
 * Declares nothing; an implementer takes on no obligations from it.
 */
public interface SinistroEntryPoint {}
