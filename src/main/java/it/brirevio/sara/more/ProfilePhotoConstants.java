/*
 * Declares a single public int constant, VALUE, whose value is zero.
 */
package it.brirevio.sara.more;

public final class ProfilePhotoConstants {
    
    public static final int VALUE = 0;
}
