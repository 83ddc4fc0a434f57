/*
 * Declares one method injecting a CarroattrezziRequestContainerFragment instance.
 */
package it.brirevio.sara.carroattrezzi;

public interface CarroattrezziRequestContainerInjector {
	void injectRequestContainer(CarroattrezziRequestContainerFragment fragment);
}
