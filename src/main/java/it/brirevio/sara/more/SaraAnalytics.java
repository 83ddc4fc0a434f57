package it.brirevio.sara.more;

/**
 * Holds only the constant VALUE, equal to 0, and no tracking methods.
 */
public final class SaraAnalytics {
    
    public static final int VALUE = 0;
}
