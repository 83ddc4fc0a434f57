package it.brirevio.sara.more;

/**
 * Holds only the constant VALUE, equal to 0, and no API methods.
 */
public final class CoreApi {

    public static final int VALUE = 0;
}
