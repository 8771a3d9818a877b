/*
 * Array adapter for an alert dialog's item list. As each row view is built, it restores that row's
 * checked state from the dialog parameters onto the recycling list view.
 */
package secret;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController$AlertParams;
import androidx.appcompat.app.AlertController$RecycleListView;

public final class CheckedListAdapter extends ArrayAdapter {

    public final AlertController$AlertParams alertParams;
    public final AlertController$RecycleListView listView;

    public CheckedListAdapter(AlertController$AlertParams alertParams,
                              Context context, int textViewResourceId,
                              CharSequence[] objects,
                              AlertController$RecycleListView listView) {
        // Each item's text is placed in the view with id android.R.id.text1 inside the layout
        // given by textViewResourceId.
        super(context, textViewResourceId, android.R.id.text1, objects);
        this.alertParams = alertParams;
        this.listView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Rows are only ever set to checked here, never cleared. A null mCheckedItems array leaves
        // every row as the list view already has it.
        if (alertParams.mCheckedItems != null && alertParams.mCheckedItems[position]) {
            listView.setItemChecked(position, true);
        }
        return view;
    }
}
