package secret;

import android.content.DialogInterface;

/**
 * Closes the dialog and does nothing else.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
