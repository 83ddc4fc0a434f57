/*
 * Declares an empty interface with no methods to implement.
 */
package it.brirevio.sara.sinistro;

public interface SinistroBindingMarker {}
