/*
 * Declares a single public static int constant named VALUE, zero.
 */
package it.brirevio.sara.signup;

public final class SignUpStep2ConstantsHolder {

    public static final int VALUE = 0;

}
