package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Adapter of a RecyclerView: makes and binds one row per item. */
public abstract class ListAdapterBase {
    public abstract int getItemCount();

    public abstract long getItemId(int position);

    public abstract int getItemViewType(int position);

    public abstract void onBindViewHolder(ItemHolder holder, int position);

    public abstract ItemHolder onCreateViewHolder(RecyclerView parent);
}
