package it.brirevio.sara.more;

/**
 * Holds only the constant VALUE, equal to 0; nothing else is declared here.
 */
public final class AppointmentConstants {
    
    public static final int VALUE = 0;
}
