/*
 * Handles toolbar item clicks for the authorization activity: the right item opens an alert about
 * the recurrence amount, and the left item does nothing.
 */
package secret;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.R;
import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetAuthorizationActivity;
import lib.visanet.com.pe.visanetlib.util.AlertDialogBuilder;
import lib.visanet.com.pe.visanetlib.util.ToolbarHelper;

public final class RecurrenceAmountDialogListener implements ToolbarHelper.Listeners.ItemClickListener {
    
    public final VisaNetAuthorizationActivity activity;

    public RecurrenceAmountDialogListener(VisaNetAuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftItemClickListener() {
    }

    @Override
    public final void onRightItemClickListener() {
        // The activity serves as the Context for both the dialog and the string lookups.
        Context context = this.activity;

        // Title, message and OK label come from string resources, and the OK button is handled by
        // a DialogClickListener created with this listener and mode 5.
        AlertDialogBuilder.create(context)
                .setTitle(context.getString(R.string.title_recurrence_amount))
                .setMessage(context.getString(R.string.msg_recurrence_amount))
                .setPositiveButton(context.getString(R.string.visanet_label_text_ok), new DialogClickListener(this, 5))
                .show();
    }
}
