/*
 * Shows a list of rows that a text query can narrow, and reads each row as one of two types
 * depending on mode. The rows start shared between all and shown. The filter always scans all, and
 * publishing swaps shown for the matches. getCount, getItem and getView read only shown, so the
 * list the ArrayAdapter holds stays untouched. Mode 0 also fills a subtitle from the TutorialItem
 * flags.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import app.data.dataguin.ItemRecord;
import app.data.dataguin.R;
import app.data.dataguin.TextPair;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import model.TutorialItem;

/** Searchable list: mode 0 rows are TutorialItem (name, Free/Purchased), mode 1 rows are ItemRecord (label). */
public class SearchableAdapter extends ArrayAdapter {
    public final List all;
    public List shown;
    public final int mode;
    final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence typed) {
            // A null query becomes the empty string, and contains("") is true, so every row is
            // kept. Lowercasing both sides with Locale.ROOT makes the match ignore case, so "Py"
            // keeps a row named "Python Basics".
            String part = typed == null ? "" : typed.toString().toLowerCase(Locale.ROOT);
            List kept = new ArrayList();
            // Filtering always starts from the full list, never from shown, so a shorter query
            // widens the result again.
            for (Object row : all) {
                if (text(row).toLowerCase(Locale.ROOT).contains(part)) {
                    kept.add(row);
                }
            }
            FilterResults results = new FilterResults();
            results.values = kept;
            results.count = kept.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence typed, FilterResults results) {
            // Filter runs performFiltering on a worker thread and this method on the UI thread, so
            // shown is only replaced where the list reads it.
            shown = (List) results.values;
            notifyDataSetChanged();
        }
    };

    public SearchableAdapter(Context context, List rows, int mode) {
        super(context, R.layout.searchable_row, rows);
        // all and shown hold the same list object until the first filter result replaces shown.
        all = rows;
        shown = rows;
        this.mode = mode;
    }

    String text(Object row) {
        // The cast depends on mode, so a row of the other type throws ClassCastException here.
        return mode == 0 ? ((TutorialItem) row).name : ((ItemRecord) row).label;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated only when there is no view to recycle, and its two text views are
        // stored in the tag so they are not looked up again.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.searchable_row, parent, false);
            TextPair pair = new TextPair();
            pair.title = view.findViewById(R.id.title);
            pair.subtitle = view.findViewById(R.id.subtitle);
            view.setTag(pair);
        }
        TextPair pair = (TextPair) view.getTag();
        Object row = getItem(position);
        pair.title.setText(text(row));
        String sub = "";
        if (mode == 0) {
            TutorialItem item = (TutorialItem) row;
            // free is checked before purchased, so a row with both flags reads "Free". A row with
            // neither flag gets an empty subtitle.
            sub = item.free ? "Free" : item.purchased ? "Purchased" : "";
        }
        // The subtitle is set on every call, mode 1 included, so a recycled view never keeps the
        // text of an earlier row.
        pair.subtitle.setText(sub);
        return view;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
}
