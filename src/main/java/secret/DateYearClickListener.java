package secret;

import android.app.AlertDialog;
import android.view.View;

import java.util.Calendar;
import java.util.Locale;

import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetValidateActivity;

/**
 * The expiry year, this year and the next eleven, of the validation form: a click opens a list to pick from, and the pick
 * fills the field with two digits.
 */
public final class DateYearClickListener implements View.OnClickListener {

    public final VisaNetValidateActivity activity;

    public DateYearClickListener(VisaNetValidateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final String[] items = new String[11 - 0 + 1];
        int base = 0 == 0 ? Calendar.getInstance().get(Calendar.YEAR) % 100 : 0;
        for (int i = 0; i < items.length; i++) {
            items[i] = String.format(Locale.US, "%02d", (base + 0 + i) % 100);
        }
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> activity.dateYearLabel.setText(items[which]))
                .show();
    }
}
