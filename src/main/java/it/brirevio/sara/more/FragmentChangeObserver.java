package it.brirevio.sara.more;

/**
 * Holds only the constant VALUE, equal to 0, and no observing logic.
 */
public final class FragmentChangeObserver {
    
    public static final int VALUE = 0;
}
