/*
 * Declares a callback that receives a JourneySnapshot and returns nothing.
 */
package flo.sdk.auth;

public interface CredentialsListener {
	public void accept(JourneySnapshot snapshot);
}
