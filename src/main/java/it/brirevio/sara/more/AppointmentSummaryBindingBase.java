package it.brirevio.sara.more;

/**
 * Holds only the constant VALUE, equal to 0; there are no binding members.
 */
public final class AppointmentSummaryBindingBase {
    
    public static final int VALUE = 0;
}
