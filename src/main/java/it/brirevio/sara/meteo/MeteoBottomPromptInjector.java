package it.brirevio.sara.meteo;

/** Injects the dependencies of {@link MeteoBottomPromptFragment}; implemented by the fragment component. */
public interface MeteoBottomPromptInjector {
    void injectMeteoBottomPromptFragment(MeteoBottomPromptFragment fragment);
}
