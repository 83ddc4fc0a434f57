/*
 * Declares a single result code, none, set to zero.
 */
package it.brirevio.sara.more;

public final class PolizzeResultCodes {

    public static final int none = 0;

}
