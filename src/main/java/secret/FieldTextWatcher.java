package secret;

import android.text.Editable;
import android.text.TextWatcher;

import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetValidateActivity;

/**
 * Watches a field of the validation form. Mode 0, the card number: keeps the digits in groups of
 * four split by spaces ("4111 1111 1111 1111", the 19 characters the form expects). Mode 1, the
 * CVV: clears the field's error once it holds three or four characters.
 */
public final class FieldTextWatcher implements TextWatcher {

    public final VisaNetValidateActivity activity;
    public final int mode;
    private boolean editing;

    public FieldTextWatcher(VisaNetValidateActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (mode == 1) {
            if (s.length() == 3 || s.length() == 4) activity.cvvField.setError(null);
            return;
        }
        if (editing) return;
        String digits = s.toString().replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length() && i < 16; i++) {
            if (i > 0 && i % 4 == 0) grouped.append(' ');
            grouped.append(digits.charAt(i));
        }
        if (!grouped.toString().equals(s.toString())) {
            editing = true;
            s.replace(0, s.length(), grouped);
            editing = false;
        }
    }
}
