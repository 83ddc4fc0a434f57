package it.brirevio.sara.more;

/**
 * Declares only VALUE, fixed at 0, and no fragment behaviour.
 */
public final class AppointmentSelectDateFragment {
    
    public static final int VALUE = 0;
}
