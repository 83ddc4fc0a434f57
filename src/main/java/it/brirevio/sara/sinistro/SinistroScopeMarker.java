/*
 * Declares an empty interface, so implementers gain no methods.
 */
package it.brirevio.sara.sinistro;

public interface SinistroScopeMarker {}
