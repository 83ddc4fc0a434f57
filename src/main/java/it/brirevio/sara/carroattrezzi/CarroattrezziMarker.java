/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package it.brirevio.sara.carroattrezzi;

public interface CarroattrezziMarker {
}
