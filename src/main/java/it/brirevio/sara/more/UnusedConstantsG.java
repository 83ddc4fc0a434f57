package it.brirevio.sara.more;

/**
 * Holds only the constant VALUE, equal to 0.
 */
public final class UnusedConstantsG {
    
    public static final int VALUE = 0;
}
