// Stand-in for a Firebase Storage failure: the error code and the HTTP status (0 without one).
package com.google.firebase.storage;

public final class StorageException extends Exception {
    public final int errorCode;
    public final int httpResultCode;

    public StorageException(int code, int httpStatus, String message) {
        super(message);
        errorCode = code;
        httpResultCode = httpStatus;
    }
}
