/*
 * Holds a single int constant, CODE, which is zero.
 */
package it.brirevio.sara.login;

public final class LoginModeCodes {
	
	public static final int CODE = 0;

}
