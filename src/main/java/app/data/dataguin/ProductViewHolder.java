/*
 * Holds the image, name and price views of one product row; ProductAdapter fills these fields
 * after inflating the row.
 */
package app.data.dataguin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ItemHolder;

public final class ProductViewHolder extends ItemHolder {
    public ImageView imageView;
    public TextView nameView;
    public TextView priceButton;

    public ProductViewHolder(View itemView) {
        super(itemView);
    }
}
