/*
 * Holds one result code constant, none, whose value is zero.
 */
package it.brirevio.sara.more;

public final class FragmentResultCodes {

    public static final int none = 0;

}
