// Stand-in for a Firebase Storage failure: a the error code, b the HTTP status (0 without one).
package com.google.firebase.storage;

public final class g_2 extends Exception {
    public final int a;
    public final int b;

    public g_2(int code, int httpStatus, String message) {
        super(message);
        a = code;
        b = httpStatus;
    }
}
