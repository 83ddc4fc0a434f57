package it.brirevio.sara.trafficovervoice;

/** Injects the dependencies of {@link TrafficOverVoiceFavouriteAddBottomPromptFragment}; implemented by the fragment component. */
public interface FavouriteAddBottomPromptFragment_GeneratedInjector {
    void injectTrafficOverVoiceFavouriteAddBottomPromptFragment(TrafficOverVoiceFavouriteAddBottomPromptFragment fragment);
}
