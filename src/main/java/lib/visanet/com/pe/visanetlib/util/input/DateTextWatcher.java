package lib.visanet.com.pe.visanetlib.util.input;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps an expiry field in the MM/YY form: a slash follows the second digit as it is typed, and
 * deleting back over the slash removes it too.
 */
public class DateTextWatcher implements TextWatcher {

    private boolean deleting;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        deleting = count > after;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (deleting) {
            if (s.length() == 3 && s.charAt(2) == '/') s.delete(2, 3);
            return;
        }
        if (s.length() == 2 && s.toString().indexOf('/') < 0) {
            s.append('/');
        } else if (s.length() == 3 && s.charAt(2) != '/') {
            s.insert(2, "/");
        }
    }
}
