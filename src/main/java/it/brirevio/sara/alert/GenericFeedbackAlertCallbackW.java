package it.brirevio.sara.alert;

/**
 * Has no side effect. invoke reads GenericFeedbackAlertFragment.Companion, discards it and returns
 * kotlin.Unit.INSTANCE.
 */
public final class GenericFeedbackAlertCallbackW implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        // Do nothing
        GenericFeedbackAlertFragment.Companion companion = GenericFeedbackAlertFragment.Companion;
        return kotlin.Unit.INSTANCE;
    }
}
