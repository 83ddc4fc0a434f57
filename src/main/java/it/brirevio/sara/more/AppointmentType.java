package it.brirevio.sara.more;

/**
 * Declares only VALUE, fixed at 0; no other appointment types are listed.
 */
public final class AppointmentType {
    
    public static final int VALUE = 0;
}
