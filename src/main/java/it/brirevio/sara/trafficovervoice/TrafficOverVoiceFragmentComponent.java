/*
 * Declares a single void method taking one TrafficOverVoiceFragment as its argument.
 */
package it.brirevio.sara.trafficovervoice;

public interface TrafficOverVoiceFragmentComponent {
    void injectTrafficOverVoiceFragment(TrafficOverVoiceFragment fragment);
}
