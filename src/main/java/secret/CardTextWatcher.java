package secret;

import android.text.Editable;
import android.text.TextWatcher;

import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetAuthorizationActivity;

/**
 * Watches the card number: once six digits are typed their BIN is looked up (again only when it
 * changes); with fewer, the BIN result and the card's extra rows are dropped. The country row
 * follows any typed number.
 */
public final class CardTextWatcher implements TextWatcher {

    public final VisaNetAuthorizationActivity activity;
    private String lastBin;

    public CardTextWatcher(VisaNetAuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String digits = s.toString().replace("-", "").replace(" ", "");
        if (digits.length() >= 6) {
            String bin = digits.substring(0, 6);
            if (!bin.equals(lastBin)) {
                lastBin = bin;
                activity.presenter.actionQueryBin(bin);
            }
        } else {
            lastBin = null;
            activity.isQueryBinSuccess = false;
            activity.hideCardComplement();
        }
        activity.cardInput.showError(false);
        activity.showCountry();
    }
}
