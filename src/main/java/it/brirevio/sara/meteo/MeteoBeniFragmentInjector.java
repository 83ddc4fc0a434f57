package it.brirevio.sara.meteo;

/** Injects the dependencies of {@link MeteoBeniFragment}; implemented by the fragment component. */
public interface MeteoBeniFragmentInjector {
    void injectMeteoBeniFragment(MeteoBeniFragment fragment);
}
