/*
 * Checked exception with no message or cause, built only without arguments.
 */
package app.error;

public class SdkCheckedException extends Exception {

    public SdkCheckedException() {
        super();
    }
}
