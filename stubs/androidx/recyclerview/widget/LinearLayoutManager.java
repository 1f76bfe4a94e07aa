// Stand-in for RecyclerView's LinearLayoutManager: only the orientation (1 vertical, 0 horizontal).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
