/*
 * Declares one public static int constant, VALUE, which is zero.
 */
package it.brirevio.sara.signup;

public final class SignUpStep1Constants {

    public static final int VALUE = 0;

}
