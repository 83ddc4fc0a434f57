/*
 * Defines just one request code constant, none, equal to zero.
 */
package it.brirevio.sara.more;

public final class ProfileRequestCodes {

    public static final int none = 0;

}
