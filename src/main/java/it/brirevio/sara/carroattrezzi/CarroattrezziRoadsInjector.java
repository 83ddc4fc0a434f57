package it.brirevio.sara.carroattrezzi;

/**
 * Injects the "where did it happen" step of the tow-truck request.
 */
public interface CarroattrezziRoadsInjector {
	void injectCarroattrezziRequestWhereHappenedFragment(CarroattrezziRequestWhereHappenedFragment fragment);
}
