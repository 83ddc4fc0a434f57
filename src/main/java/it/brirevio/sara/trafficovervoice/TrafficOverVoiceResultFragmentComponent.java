/*
 * Declares one void method taking a TrafficOverVoiceResultFragment as its argument.
 */
package it.brirevio.sara.trafficovervoice;

public interface TrafficOverVoiceResultFragmentComponent {
    void injectTrafficOverVoiceResultFragment(TrafficOverVoiceResultFragment fragment);
}
