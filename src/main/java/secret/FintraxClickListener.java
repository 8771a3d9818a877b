package secret;

import android.view.View;

import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetAuthorizationActivity;

/**
 * The two options of the currency-conversion offer: the first pays in the card's currency with the
 * quoted conversion, the second pays in the merchant's currency without it.
 */
public final class FintraxClickListener implements View.OnClickListener {

    public final VisaNetAuthorizationActivity activity;

    public FintraxClickListener(VisaNetAuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean converted = view == activity.fintraxBuy1;
        activity.fintraxRadio1.setChecked(converted);
        activity.fintraxRadio2.setChecked(!converted);
        activity.currencyConversion = converted ? activity.currencyConversionCopy : null;
    }
}
