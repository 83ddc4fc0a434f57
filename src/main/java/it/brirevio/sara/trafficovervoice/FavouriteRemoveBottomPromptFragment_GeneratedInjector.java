package it.brirevio.sara.trafficovervoice;

/** Injects the dependencies of {@link TrafficOverVoiceFavouriteRemoveBottomPromptFragment}; implemented by the fragment component. */
public interface FavouriteRemoveBottomPromptFragment_GeneratedInjector {
    void injectTrafficOverVoiceFavouriteRemoveBottomPromptFragment(TrafficOverVoiceFavouriteRemoveBottomPromptFragment fragment);
}
