/*
 * Declares one int constant, CODE, equal to zero.
 */
package it.brirevio.sara.login;

public final class LoginErrorCodes {

	public static final int CODE = 0;

}
