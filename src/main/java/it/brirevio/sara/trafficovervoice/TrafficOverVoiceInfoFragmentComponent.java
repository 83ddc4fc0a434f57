/*
 * Declares a single void method taking one TrafficOverVoiceInfoFragment as argument.
 */
package it.brirevio.sara.trafficovervoice;

public interface TrafficOverVoiceInfoFragmentComponent {
    void injectTrafficOverVoiceInfoFragment(TrafficOverVoiceInfoFragment fragment);
}
