/*
 * Each click rebuilds the twelve month labels and shows them in a plain list dialog. The tapped
 * label is written into the activity's month input, which then leaves its error state. The only
 * state the listener keeps is the activity it writes to.
 */
package secret;

import android.app.AlertDialog;
import android.view.View;

import java.util.Calendar;
import java.util.Locale;

import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetAuthorizationActivity;

/**
 * The expiry month, 01 to 12: a click opens a list to pick from, and the pick fills the field with two
 * digits.
 */
public final class DateMmClickListener implements View.OnClickListener {

    public final VisaNetAuthorizationActivity activity;

    public DateMmClickListener(VisaNetAuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 12 - 1 + 1 leaves one slot for each month.
        final String[] items = new String[12 - 1 + 1];
        // The condition 1 == 0 is false, so base is 0 and the labels never depend on the current
        // year.
        int base = 1 == 0 ? Calendar.getInstance().get(Calendar.YEAR) % 100 : 0;
        for (int i = 0; i < items.length; i++) {
            // With base 0, i = 0 gives (0 + 1 + 0) % 100 = 1, printed as 01, and i = 11 gives 12.
            // Locale.US keeps the digits ASCII whatever the device locale.
            items[i] = String.format(Locale.US, "%02d", (base + 1 + i) % 100);
        }
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> {
                    // which is the index of the tapped row, so it maps straight back into items.
                    // After the text is set, the field's error is cleared, so a field marked
                    // invalid earlier loses the mark.
                    activity.dateMmInput.setText(items[which]);
                    activity.dateMmInput.showError(false);
                })
                .show();
    }
}
