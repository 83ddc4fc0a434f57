package com.drarorio.sdk.exceptions;

import codes.ErrorCode;

public class FloUnknownException extends FloException {
    /**
     * The cause is kept here rather than passed to super, so getCause returns it as given, null
     * included.
     */
    Throwable cause = null;

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    public FloUnknownException(ErrorCode errorCode, Throwable cause) {
        super(errorCode);
        this.cause = cause;
    }

    public FloUnknownException(Throwable cause) {
        super(ErrorCode.UNKNOWN);
        this.cause = cause;
    }

    public FloUnknownException(String message, Throwable cause2) {
        super(ErrorCode.UNKNOWN, message);
        this.cause = cause2;
    }

    public FloUnknownException(String message, ErrorCode errorCode) {
        super(errorCode, message);
    }

    private FloUnknownException() {
        super(ErrorCode.UNKNOWN);
    }
}
