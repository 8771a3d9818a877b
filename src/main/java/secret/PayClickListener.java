/*
 * Handles a tap on the VisaNet authorization screen's pay button. It reads the form fields of the
 * activity it holds, normalizes them, and passes them in a single call to the presenter's
 * actionCreateTransaction once the activity's isFormValid check passes.
 */
package secret;

import android.view.View;

import lib.visanet.com.pe.visanetlib.data.model.CardRetrieve;
import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetAuthorizationActivity;

/**
 * The pay button: once the form passes its checks, the transaction is created with the selected
 * saved card (and that row's CVV) or with the typed card, the payer's data, the recurrence limit
 * and the installment count picked.
 */
public final class PayClickListener implements View.OnClickListener {

    public final VisaNetAuthorizationActivity activity;

    public PayClickListener(VisaNetAuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VisaNetAuthorizationActivity a = activity;
        // An invalid form returns before the button is touched, so the button stays clickable.
        if (!VisaNetAuthorizationActivity.isFormValid(a)) return;
        // The button is made unclickable before the request so that a second tap cannot start
        // another transaction.
        a.payButton.setClickable(false);

        // A saved card is used only when the tokenization form is visible and a card is selected.
        boolean saved = a.formTokenization.getVisibility() == View.VISIBLE && a.selectedCard != null;
        CardRetrieve card = saved ? a.selectedCard : null;
        String cvv;
        if (saved) {
            // The CVV comes from the row whose card is the selected one, matched by reference; any
            // card other than the first or second reads the third input.
            cvv = (card == a.firstCard ? a.cvvInput1 : card == a.secondCard ? a.cvvInput2 : a.cvvInput3).getText().toString().trim();
        } else {
            cvv = a.cvvInput.getText().toString().trim();
        }
        // Spaces are stripped from the typed number, so "1234 5678" becomes "12345678".
        String cardNumber = saved ? "" : a.cardInput.getText().toString().trim().replace(" ", "");
        String expiry = "";
        if (!saved) {
            // If the single date field is shown, its text is used; otherwise month and year are
            // joined, so "07" and "27" give "07/27".
            expiry = a.dateInput.isShown() ? a.dateInput.getText().toString().trim()
                    : a.dateMmInput.getText().toString().trim() + "/" + a.dateYyInput.getText().toString().trim();
        }
        String email = a.emailInput2.getText().toString().trim();
        // The email doubles as the card alias only when the remember option is enabled.
        String alias = a.rememberInput.isEnable() ? email : "";
        double maxAmount = a.maxRecurrenceAmount;
        if (a.amountLimitInput.isShown() && a.amountLimitInput.isEnable()) {
            // Commas are dropped as thousands separators, so "1,250.50" parses as 1250.5.
            maxAmount = Double.parseDouble(a.amountLimitInput.getText().toString().replace(",", ""));
        }
        Object tag = a.installmentInput.getTag();
        // A tag that is missing or not an Integer means 0 installments.
        int installment = tag instanceof Integer ? (Integer) tag : 0;

        a.presenter.actionCreateTransaction(card, cardNumber, expiry, cvv,
                a.nameInput2.getText().toString().trim(), a.lastNameInput.getText().toString().trim(), email, alias,
                a.countryInput2.getText().toString().trim(), a.cityInput2.getText().toString().trim(),
                a.phoneInput.getText().toString().trim(), maxAmount, installment);
    }
}
