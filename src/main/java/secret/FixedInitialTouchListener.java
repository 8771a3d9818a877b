package secret;

import lib.visanet.com.pe.visanetlib.R;
import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetAuthorizationActivity;
import lib.visanet.com.pe.visanetlib.util.AlertDialogBuilder;
import lib.visanet.com.pe.visanetlib.util.ToolbarHelper;

/**
 * Info icon of the fixed initial amount: shows the field's text in a dialog with one OK button.
 */
public final class FixedInitialTouchListener implements ToolbarHelper.Listeners.ItemClickListener {

    public final VisaNetAuthorizationActivity activity;

    public FixedInitialTouchListener(VisaNetAuthorizationActivity activity) {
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
                .setMessage(String.valueOf(activity.fixedInitialAmountInput.getHint()))
                .setPositiveButton(activity.getString(R.string.visanet_label_text_ok), new DismissClickListener())
                .show();
    }
}
