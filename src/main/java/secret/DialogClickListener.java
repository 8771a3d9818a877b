package secret;

import android.content.DialogInterface;

/**
 * Button listener of an informational dialog: the click closes it. The owner and mode say which
 * dialog it belongs to.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final Object owner;
    public final int mode;

    public DialogClickListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
