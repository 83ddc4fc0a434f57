/*
 * Unchecked exception with no message or cause, built only without arguments.
 */
package app.error;

public class SdkUncheckedException extends RuntimeException {

    public SdkUncheckedException() {
        super();
    }
}
