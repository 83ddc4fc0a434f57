package it.brirevio.sara.more;

/**
 * Holds only the constant VALUE, equal to 0, despite the observer-style name.
 */
public final class EditModeObserver {
    
    public static final int VALUE = 0;
}
