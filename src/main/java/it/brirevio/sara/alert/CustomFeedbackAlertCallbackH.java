package it.brirevio.sara.alert;

/**
 * Has no side effect. invoke reads CustomFeedbackAlertFragment.Companion, discards it and returns
 * kotlin.Unit.INSTANCE.
 */
public final class CustomFeedbackAlertCallbackH implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        // Do nothing
        CustomFeedbackAlertFragment.Companion companion = CustomFeedbackAlertFragment.Companion;
        return kotlin.Unit.INSTANCE;
    }
}
