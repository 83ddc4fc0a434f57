package it.brirevio.sara.trafficovervoice;

/**
 * Injects the traffic-over-voice place search and the favourite replace / suggestion sheets.
 */
public interface TrafficOverVoiceRoadsInjector {
	void injectTrafficOverVoiceFavouriteReplaceBottomPromptFragment(TrafficOverVoiceFavouriteReplaceBottomPromptFragment fragment);

	void injectTrafficOverVoiceFavouriteSuggestionBottomPromptFragment(TrafficOverVoiceFavouriteSuggestionBottomPromptFragment fragment);

	void injectTrafficOverVoiceFindLocationFragment(TrafficOverVoiceFindLocationFragment fragment);
}
