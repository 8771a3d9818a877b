/*
 * Routes a list item click to one of two handlers chosen by an integer kind. For kind 0 it
 * forwards the position to an alert's click listener and may close the dialog. For any other kind
 * it selects and clicks the item in a popup's list, then closes the popup. The source and dialog
 * objects are cast according to kind, so the constructor's arguments must match the kind given.
 */
package secret;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController;

public final class AlertItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object source;
    public final Object dialog;

    public AlertItemClickListener(int kind, Object source, Object dialog) {
        this.kind = kind;
        this.source = source;
        this.dialog = dialog;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                AlertController.AlertParams alertParams = (AlertController.AlertParams) source;
                DialogInterface.OnClickListener clickListener = alertParams.mOnClickListener;
                AlertDialogWrapper dialogWrapper = (AlertDialogWrapper) this.dialog;
                clickListener.onClick(dialogWrapper.dialog, position);
                // Single-choice lists leave the dialog open after the listener runs; every other
                // list dismisses it.
                if (alertParams.mIsSingleChoice) {
                    return;
                }
                dialogWrapper.dialog.dismiss();
                return;
            default:
                ListPopupDialog listPopupDialog = (ListPopupDialog) source;
                listPopupDialog.listView.setSelection(position);
                AdapterView listView = listPopupDialog.listView;
                // The click is re-dispatched only when the list has a listener; selection and
                // dismissal happen either way.
                if (listView.getOnItemClickListener() != null) {
                    listView.performItemClick(view, position, listPopupDialog.adapter.getItemId(position));
                }
                listPopupDialog.dismiss();
                return;
        }
    }
}
