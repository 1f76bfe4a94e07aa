// Stand-in for AndroidX RecyclerView: a LinearLayout that creates and binds every row of its adapter.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import recycler.ItemHolder;
import recycler.ListAdapterBase;

/**
 * Unlike RecyclerView, which recycles on-screen rows, setAdapter here creates and binds every row
 * once.
 */
public class RecyclerView extends LinearLayout {
    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        setOrientation(manager.orientation);
    }

    public void setAdapter(ListAdapterBase adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ItemHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }
}
