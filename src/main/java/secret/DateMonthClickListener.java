package secret;

import android.app.AlertDialog;
import android.view.View;

import java.util.Calendar;
import java.util.Locale;

import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetValidateActivity;

/**
 * The expiry month, 01 to 12, of the validation form: a click opens a list to pick from, and the pick
 * fills the field with two digits.
 */
public final class DateMonthClickListener implements View.OnClickListener {

    public final VisaNetValidateActivity activity;

    public DateMonthClickListener(VisaNetValidateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final String[] items = new String[12 - 1 + 1];
        int base = 1 == 0 ? Calendar.getInstance().get(Calendar.YEAR) % 100 : 0;
        for (int i = 0; i < items.length; i++) {
            items[i] = String.format(Locale.US, "%02d", (base + 1 + i) % 100);
        }
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> activity.dateMonthLabel.setText(items[which]))
                .show();
    }
}
