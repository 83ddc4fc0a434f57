/*
 * Declares one method that injects a CarroattrezziMonitorMapFragment instance.
 */
package it.brirevio.sara.carroattrezzi;

public interface CarroattrezziMonitorMapInjector {
	void injectMonitorMapFragment(CarroattrezziMonitorMapFragment fragment);
}
