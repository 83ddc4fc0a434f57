/*
 * Defines just one result code constant, none, equal to zero.
 */
package it.brirevio.sara.more;

public final class ProfileResultCodes {

    public static final int none = 0;

}
