// Stand-in for a realtime-database error: a code, b message.
package e6;

public final class c_2 {
    public final int a;
    public final String b;

    public c_2(int code, String message) {
        a = code;
        b = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + b;
    }
}
