package it.brirevio.sara.more;

/**
 * Holds only the constant VALUE, equal to 0, and no other members.
 */
public final class AvailableListConstants {
    
    public static final int VALUE = 0;
}
