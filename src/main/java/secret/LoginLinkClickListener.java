package secret;

import android.graphics.Typeface;
import android.view.View;

import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewAuthorizationCustom;
import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetAuthorizationActivity;

/**
 * The language links: the Spanish or English link switches the form's language, shows the chosen
 * link in bold and re-applies every text.
 */
public final class LoginLinkClickListener implements View.OnClickListener {

    public final VisaNetAuthorizationActivity activity;

    public LoginLinkClickListener(VisaNetAuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean spanish = view == activity.txtEsp;
        activity.presenter.changeLanguage(spanish ? VisaNetViewAuthorizationCustom.VisaNetLanguage.SPANISH : VisaNetViewAuthorizationCustom.VisaNetLanguage.ENGLISH);
        activity.txtEsp.setTypeface(null, spanish ? Typeface.BOLD : Typeface.NORMAL);
        activity.txtEng.setTypeface(null, spanish ? Typeface.NORMAL : Typeface.BOLD);
        activity.applyLocalizedTexts();
    }
}
