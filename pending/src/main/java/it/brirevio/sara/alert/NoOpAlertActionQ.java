package it.brirevio.sara.alert;

/**
 * Has no side effect; invoke always returns the shared N8.t_2.a value.
 */
public final class NoOpAlertActionQ implements Y8.a_2 {
    @Override
    public final Object invoke() {
        // Do nothing
        return N8.t_2.a;
    }
}
