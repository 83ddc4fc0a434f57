/*
 * Declares the method InjectableMapFragment calls on its component, passing itself as MapFragment.
 */
package it.brirevio.sara.map;

public interface MapFragmentInjector {
    void injectMapFragment(MapFragment mapFragment);
}
