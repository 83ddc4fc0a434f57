package it.brirevio.sara.alert;

/**
 * Reading the companion field triggers class initialisation of CustomFeedbackAlertFragment on
 * first use; the value is then discarded.
 */
public final class CustomFeedbackAlertCallbackH implements Y8.a_2 {
    @Override
    public final Object invoke() {
        // Do nothing
        CustomFeedbackAlertFragment.Companion companion = CustomFeedbackAlertFragment.companion;
        return N8.t_2.a;
    }
}
