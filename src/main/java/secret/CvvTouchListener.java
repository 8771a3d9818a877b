package secret;

import lib.visanet.com.pe.visanetlib.R;
import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetAuthorizationActivity;
import lib.visanet.com.pe.visanetlib.util.AlertDialogBuilder;
import lib.visanet.com.pe.visanetlib.util.ToolbarHelper;

/**
 * Info icon of the CVV fields: explains the security code in a dialog with one OK button.
 */
public final class CvvTouchListener implements ToolbarHelper.Listeners.ItemClickListener {

    public final VisaNetAuthorizationActivity activity;

    public CvvTouchListener(VisaNetAuthorizationActivity activity) {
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
                .setTitle(activity.getString(R.string.visanet_hint_cvv))
                .setMessage(activity.getString(R.string.visanet_msg_security))
                .setPositiveButton(activity.getString(R.string.visanet_label_text_ok), new DismissClickListener())
                .show();
    }
}
