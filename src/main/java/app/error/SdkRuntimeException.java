/*
 * Unchecked exception that can be built with or without a detail message.
 */
package app.error;

public class SdkRuntimeException extends RuntimeException {

    public SdkRuntimeException() {
        super();
    }

    public SdkRuntimeException(String message) {
        super(message);
    }
}
