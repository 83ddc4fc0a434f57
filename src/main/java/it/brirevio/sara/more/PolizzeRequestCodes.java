/*
 * Declares a single request code, none, set to zero.
 */
package it.brirevio.sara.more;

public final class PolizzeRequestCodes {

    public static final int none = 0;

}
