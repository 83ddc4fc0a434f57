/*
 * Declares one method injecting a CarroattrezziRequestMapFindLocationFragment instance.
 */
package it.brirevio.sara.carroattrezzi;

public interface CarroattrezziRequestMapFindLocationInjector {
	void injectRequestMapFindLocation(CarroattrezziRequestMapFindLocationFragment fragment);
}
