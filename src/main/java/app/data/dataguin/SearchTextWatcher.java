/*
 * Filters a picker's list as the user types in its search box.
 */
package app.data.dataguin;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import adapters.SearchableAdapter;

public final class SearchTextWatcher implements TextWatcher {

    public final ArrayAdapter adapter;


    public final int index;

    /**
     * The argument's static type picks the constructor overload that sets index: 0 for a plain
     * ArrayAdapter and 1 for a SearchableAdapter.
     */
    public SearchTextWatcher(ArrayAdapter adapter) {
        this.index=0;
        this.adapter = adapter;
    }

    public SearchTextWatcher(SearchableAdapter adapter) {
        this.index=1;
        this.adapter = adapter;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if(index==0) {
            // Android's Filter.filter runs asynchronously on every change, so the list updates
            // shortly after each keystroke.
            adapter.getFilter().filter(s);
        }
        else
            ((SearchableAdapter) adapter).getFilter().filter(s);
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
