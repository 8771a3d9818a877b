/*
 * Passes a dialog's dismiss event on to a DialogFragment.
 */
package secret;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogDismissListener implements DialogInterface. OnDismissListener
{
    public final DialogFragment fragment;

    public DialogDismissListener(DialogFragment fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The event is passed on only while the fragment still holds a dialog, and the fragment
        // receives that stored dialog rather than the one given to this callback.
        if (fragment.mDialog != null) {
            fragment.onDismiss(fragment.mDialog);
        }
    }
}
