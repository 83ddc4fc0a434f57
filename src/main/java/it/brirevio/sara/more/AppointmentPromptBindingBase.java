package it.brirevio.sara.more;

/**
 * Holds only the constant VALUE, equal to 0; there are no binding members.
 */
public final class AppointmentPromptBindingBase {
    
    public static final int VALUE = 0;
}
