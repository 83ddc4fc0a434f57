package it.brirevio.sara.alert;

/**
 * Reading the companion field triggers class initialisation of GenericFeedbackAlertFragment on
 * first use; the value is then discarded.
 */
public final class GenericFeedbackAlertCallbackU implements Y8.a_2 {
    @Override
    public final Object invoke() {
        // Do nothing
        GenericFeedbackAlertFragment.Companion companion = GenericFeedbackAlertFragment.companion;
        return N8.t_2.a;
    }
}
