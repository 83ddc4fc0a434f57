package it.brirevio.sara.carroattrezzi;

/** Injects the dependencies of {@link CarroattrezziToastFragment}; implemented by the fragment component. */
public interface CarroattrezziToastInjector {
    void injectCarroattrezziToastFragment(CarroattrezziToastFragment fragment);
}
