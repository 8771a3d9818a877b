package secret;

import android.text.Editable;
import android.text.TextWatcher;

import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetAuthorizationActivity;
import lib.visanet.com.pe.visanetlib.util.UiHelper;

/**
 * Watches the name and last-name fields: once a field holds letters only, its error mark goes.
 * The mode is the least length the watcher starts checking at.
 */
public final class NameTextWatcher implements TextWatcher {

    public final VisaNetAuthorizationActivity activity;
    public final int mode;

    public NameTextWatcher(VisaNetAuthorizationActivity activity, int mode) {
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
        String name = activity.nameInput2.getText().toString().trim();
        String lastName = activity.lastNameInput.getText().toString().trim();
        if (name.length() >= mode && UiHelper.isAlphabetic(name)) activity.nameInput2.showError(false);
        if (lastName.length() >= mode && UiHelper.isAlphabetic(lastName)) activity.lastNameInput.showError(false);
    }
}
