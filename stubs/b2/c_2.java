// Stand-in for the Play Billing acknowledge listener.
package b2;

public interface c_2 {
    void consume();
}
