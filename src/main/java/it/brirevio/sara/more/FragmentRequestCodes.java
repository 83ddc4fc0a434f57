/*
 * Holds one request code constant, none, whose value is zero.
 */
package it.brirevio.sara.more;

public final class FragmentRequestCodes {

    public static final int none = 0;

}
