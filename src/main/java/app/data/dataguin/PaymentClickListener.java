/*
 * Starts a purchase for one list row: on click it copies that row's payment code and book key into
 * MainActivity's static fields, sets payType to 2, then calls startConnection.
 */
package app.data.dataguin;

import android.view.View;

public final class PaymentClickListener implements View.OnClickListener {
    public final ProductAdapter adapter;
    public final int position;

    public PaymentClickListener(ProductAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MainActivity.payType = 2;
        MainActivity.paymentCode = ((AdModel) adapter.items.get(position)).paymentCode;
        MainActivity.bookKey = ((AdModel) adapter.items.get(position)).bookKey;
        MainActivity.startConnection();
    }
}
