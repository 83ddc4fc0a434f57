/*
 * Declares the one method through which the generated component injects a
 * CustomFeedbackAlertFragment.
 */
package it.brirevio.sara.alert;

public interface CustomFeedbackAlertInjector {
    public void injectCustomFeedbackAlert(CustomFeedbackAlertFragment fragment);
}
