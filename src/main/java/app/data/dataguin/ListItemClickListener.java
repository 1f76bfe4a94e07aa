package app.data.dataguin;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import adapters.SearchableAdapter;

/**
 * The constructor overload sets index: 0 is the source-language picker, 1 the target-language
 * picker.
 */
public final class ListItemClickListener implements AdapterView.OnItemClickListener {

    public final ArrayAdapter adapter;
    public final MainClickListener owner;
    public final int index;


    public ListItemClickListener(MainClickListener owner,ArrayAdapter adapter) {
        this.index = 0;
        this.adapter = adapter;
        this.owner = owner;
    }

    public ListItemClickListener(MainClickListener owner,SearchableAdapter adapter) {
        this.index = 1;
        this.adapter = adapter;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position refers to the adapter's current, possibly filtered, items. The label is read
        // from the adapter, and hashLList maps that name to a language code.
        if(index==0)
        {
            //Presenting the selected text to the selector button.
            owner.activity.fromL.setText((CharSequence) adapter.getItem(position));

            //Setting the corresponding value.
            MainActivity.src =(owner.activity.hashLList.get((String) adapter.getItem(position)));

            //Dismissing the dialog
            owner.activity.dialog.dismiss();
        }
        else
        {
            //Presenting the selected text to the selector button.
            ItemRecord picked = (ItemRecord) ((SearchableAdapter) adapter).getItem(position);
            owner.activity.toL.setText(picked.label);

            //Setting the corresponding value.
            MainActivity.dest = (owner.activity.hashLList.get(picked.label));

            // Shows or hides both sound buttons from the picked language's sound flag (its icon).
            if(picked.selected)
            {
                owner.activity.osound1.setVisibility(View.VISIBLE);
                owner.activity.osound2.setVisibility(View.VISIBLE);
            }
            else
            {
                owner.activity.osound1.setVisibility(View.GONE);
                owner.activity.osound2.setVisibility(View.GONE);

            }

            //Dismissing the dialog
            owner.activity.dialog.dismiss();

            //Creating a new question based on the selected languages pair.
            owner.activity.makeNewQuestion();

        }
    }
}
