/*
 * FloException subtype for bad arguments; both constructors pass straight through, so construction
 * logs the report.
 */
package com.drarorio.sdk.exceptions;

import codes.ErrorCode;

public class FloInvalidParameterException extends FloException {
    public FloInvalidParameterException(ErrorCode errorCode, String error) {
        super(errorCode, error);
    }

    public FloInvalidParameterException(ErrorCode errorCode) {
        super(errorCode);
    }
}
