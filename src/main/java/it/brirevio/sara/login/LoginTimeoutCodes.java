/*
 * Contains only the int constant CODE, set to zero.
 */
package it.brirevio.sara.login;

public final class LoginTimeoutCodes {
	
	public static final int CODE = 0;

}
