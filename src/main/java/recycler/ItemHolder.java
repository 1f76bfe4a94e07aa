package recycler;

import android.view.View;

/** One row of a RecyclerView. */
public class ItemHolder {
    public final View itemView;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }
}
