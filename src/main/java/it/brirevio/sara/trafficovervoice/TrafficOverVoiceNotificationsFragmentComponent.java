/*
 * Declares one void method taking a TrafficOverVoiceNotificationsFragment as its argument.
 */
package it.brirevio.sara.trafficovervoice;

public interface TrafficOverVoiceNotificationsFragmentComponent {
    void injectTrafficOverVoiceNotificationsFragment(TrafficOverVoiceNotificationsFragment fragment);
}
