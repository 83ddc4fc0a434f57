/*
 * Base SDK exception carrying an ErrorCode that writes itself to the SDK's rotating log file as
 * soon as it is constructed, thrown or not. reportException walks the current stack to name the
 * calling Flo interface method, builds text from the code name and optional message, and writes it
 * when a logger exists.
 */
package com.drarorio.sdk.exceptions;




import com.app.sdk.SdkUtils;
import com.obtalix.RotatingLogFile;

import codes.ErrorCode;

import java.io.IOException;

public class FloException extends Exception {
    private ErrorCode error;

    public final ErrorCode getError() {
        return this.error;
    }

    @Override // java.lang.Throwable
    public synchronized Throwable getCause() {
        Throwable cause = super.getCause();
        return cause;
    }

    public final void reportException() {
        boolean foundSdk = false;
        String interfaceMethod = "";
        // Frames run from innermost to outermost; after the first frame from the exceptions
        // package, each later top-level class under com.drarorio.sdk.interfaces.Flo overwrites
        // interfaceMethod, so the outermost one wins, e.g. class com.drarorio.sdk.interfaces.FloA
        // with method b gives FloA.b.
        for (StackTraceElement traceElement : Thread.currentThread().getStackTrace()) {
            if (traceElement.getClassName().contains("com.drarorio.sdk.exceptions")) {
                foundSdk = true;
            } else if (foundSdk && !traceElement.getClassName().contains("$") && traceElement.getClassName().contains("com.drarorio.sdk.interfaces.Flo")) {
                String className = traceElement.getClassName();
                interfaceMethod = className.replace("com.drarorio.sdk.interfaces.", "") + "." + traceElement.getMethodName();
            }
        }
        // error must be non-null here; with message "x" the text becomes "SERVICE_NOT_READY x",
        // with a null or empty message just "SERVICE_NOT_READY".
        String errorMessage = this.error.name();
        if (!(getMessage() == null || getMessage().isEmpty())) {
            errorMessage = new StringBuilder(errorMessage).append(" ").append(getMessage()).toString();
        }
        if (!interfaceMethod.isEmpty()) {
            String logMessage = "EXCEPTION " + errorMessage + " DURING " + interfaceMethod;
            // A missing logger skips the write, and an IOException from it is swallowed rather
            // than reaching the constructor.
            try {
                RotatingLogFile logger = SdkUtils.getLogger();
                if (logger != null) {
                    logger.write(logMessage);
                    return;
                }
                return;
            } catch (IOException e) {
                return;
            }
        } else {
            String logMessage = "EXCEPTION " + errorMessage;
            try {
                RotatingLogFile logger = SdkUtils.getLogger();
                if (logger != null) {
                    logger.write(logMessage);
                }
            } catch (IOException e) {
            }
        }
    }

    public FloException(ErrorCode errorCode, String message) {
        super(message);
        this.error = errorCode;
        reportException();
    }

    public FloException(ErrorCode errorCode) {
        this.error = errorCode;
        reportException();
    }
}
