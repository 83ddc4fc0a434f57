/*
 * FloException subtype for invalid state, such as a service not yet set; construction logs the
 * report like its base.
 */
package com.drarorio.sdk.exceptions;

import codes.ErrorCode;

public class FloInvalidStateException extends FloException {
    public FloInvalidStateException(ErrorCode errorCode, String error) {
        super(errorCode, error);
    }

    public FloInvalidStateException(ErrorCode errorCode) {
        super(errorCode);
    }
}
