// Stand-in for the Firebase realtime database's exception.
package e6;

public final class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
