package secret;

import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetAuthorizationActivity;
import lib.visanet.com.pe.visanetlib.util.ToolbarHelper;

/**
 * Icon of the remember-card field: switches saving the card on or off.
 */
public final class RememberTouchListener implements ToolbarHelper.Listeners.ItemClickListener {

    public final VisaNetAuthorizationActivity activity;

    public RememberTouchListener(VisaNetAuthorizationActivity activity) {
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
        activity.rememberInput.enable(!activity.rememberInput.isEnable());
        activity.applyLocalizedTexts();
    }
}
