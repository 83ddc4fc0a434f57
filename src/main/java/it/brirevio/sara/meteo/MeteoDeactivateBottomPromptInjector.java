package it.brirevio.sara.meteo;

/** Injects the dependencies of {@link MeteoDeactivateBottomPromptFragment}; implemented by the fragment component. */
public interface MeteoDeactivateBottomPromptInjector {
    void injectMeteoDeactivateBottomPromptFragment(MeteoDeactivateBottomPromptFragment fragment);
}
