/*
 * Declares one method injecting a CarroattrezziRequestFindLocationFragment instance.
 */
package it.brirevio.sara.carroattrezzi;

public interface CarroattrezziRequestFindLocationInjector {
	void injectRequestFindLocation(CarroattrezziRequestFindLocationFragment fragment);
}
