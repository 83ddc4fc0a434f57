package it.brirevio.sara.meteo;

/** Injects the dependencies of {@link MeteoEnterBottomPromptFragment}; implemented by the fragment component. */
public interface MeteoEnterBottomPromptInjector {
    void injectMeteoEnterBottomPromptFragment(MeteoEnterBottomPromptFragment fragment);
}
