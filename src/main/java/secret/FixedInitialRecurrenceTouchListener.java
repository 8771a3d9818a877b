package secret;

import lib.visanet.com.pe.visanetlib.R;
import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetAuthorizationActivity;
import lib.visanet.com.pe.visanetlib.util.AlertDialogBuilder;
import lib.visanet.com.pe.visanetlib.util.ToolbarHelper;

/**
 * Info icon of the fixed recurrence amount: shows the amount charged each period in a dialog with one OK button.
 */
public final class FixedInitialRecurrenceTouchListener implements ToolbarHelper.Listeners.ItemClickListener {

    public final VisaNetAuthorizationActivity activity;

    public FixedInitialRecurrenceTouchListener(VisaNetAuthorizationActivity activity) {
        this.activity = activity;
    }

    /**
     * Left icon clicks are ignored.
     */
    @Override
    public final void onLeftItemClickListener() {
    }

    @Override
    public final void onRightItemClickListener() {
        AlertDialogBuilder.create(activity)
                .setTitle(activity.getString(R.string.title_recurrence_amount))
                .setMessage(String.valueOf(activity.fixedInitialRecurrenceInput.getHint()) + " " + activity.getFormattedRecurrenceAmount())
                .setPositiveButton(activity.getString(R.string.visanet_label_text_ok), new DismissClickListener())
                .show();
    }
}
