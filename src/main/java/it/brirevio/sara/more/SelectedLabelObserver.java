package it.brirevio.sara.more;

/**
 * Holds only the constant VALUE, equal to 0, and no behaviour.
 */
public final class SelectedLabelObserver {
    
    public static final int VALUE = 0;
}
