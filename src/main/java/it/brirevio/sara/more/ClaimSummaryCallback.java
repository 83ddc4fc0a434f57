package it.brirevio.sara.more;

/**
 * Holds only the constant VALUE, equal to 0, and no callback methods.
 */
public final class ClaimSummaryCallback {
    
    public static final int VALUE = 0;
}
