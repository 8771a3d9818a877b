package secret;

import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetAuthorizationActivity;
import lib.visanet.com.pe.visanetlib.util.ToolbarHelper;

/**
 * Icon of the amount-limit field: switches the recurrence limit on or off.
 */
public final class AmountLimitTouchListener implements ToolbarHelper.Listeners.ItemClickListener {

    public final VisaNetAuthorizationActivity activity;

    public AmountLimitTouchListener(VisaNetAuthorizationActivity activity) {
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
        activity.amountLimitInput.enable(!activity.amountLimitInput.isEnable());
        activity.applyLocalizedTexts();
    }
}
