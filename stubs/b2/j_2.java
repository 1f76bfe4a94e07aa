// Stand-in for the Play Billing result: a the response code (0 OK, 1 user cancelled).
package b2;

public final class j_2 {
    public int a;

    public j_2(int a) {
        this.a = a;
    }
}
