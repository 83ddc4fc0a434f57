package it.brirevio.sara.appointment;

public final class AppointmentDefaultsOne {
    /**
     * Compile-time constant. Callers inline the value, so changing it needs them recompiled.
     */
    public static final int defaultValue = 0;
}
