/*
 * Declares the one method through which the generated component injects a
 * GenericFeedbackAlertFragment.
 */
package it.brirevio.sara.alert;

public interface GenericFeedbackAlertInjector {
    public void injectGenericFeedbackAlert(GenericFeedbackAlertFragment fragment);
}
