// Stand-in for a published library class that holds an int listener.
package c7;

public class c_2 {
    public d6.j_2 a;
}
