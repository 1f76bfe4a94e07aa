// Stand-in for the App Check provider interface.
package w5;

public interface a_2 {
}
