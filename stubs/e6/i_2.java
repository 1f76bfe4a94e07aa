// Stand-in for a realtime-database value listener: b on error, c with the data.
package e6;

public interface i_2 {
    void b(c_2 error);

    void c(b_2 snapshot);
}
