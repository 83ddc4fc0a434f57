/*
 * Declares an empty interface with no methods or constants.
 */
package it.brirevio.sara.sinistro;

public interface SinistroComponentMarker {}
