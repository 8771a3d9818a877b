/*
 * One listener class serves several buttons. The index given to the constructor picks the branch
 * in onClick, and each branch works directly on the activity's views, presenter or result. Any
 * index other than 0 to 3 falls to the default branch and cancels.
 */
package secret;

import android.content.Intent;
import android.view.View;

import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetAuthorizationActivity;

/**
 * The form's plain buttons, told apart by index: 0 opens the new-card form, 1 buys with
 * PagoEfectivo, 2 and 3 choose card or cash payment, 4 closes the form as cancelled.
 */
public final class IndexedClickListener implements View.OnClickListener {

    public final VisaNetAuthorizationActivity activity;
    public final int index;

    public IndexedClickListener(VisaNetAuthorizationActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        VisaNetAuthorizationActivity a = activity;
        switch (index) {
            case 0:
                // The saved cards give way to the empty card form.
                a.selectedCard = null;
                // The token form and its add button hide, and the label and input rows for the
                // card number and for expiry and CVV show.
                a.formTokenization.setVisibility(View.GONE);
                a.addCardButton.setVisibility(View.GONE);
                a.rowLabelCard.setVisibility(View.VISIBLE);
                a.rowCard.setVisibility(View.VISIBLE);
                a.rowLabelDateCvv.setVisibility(View.VISIBLE);
                a.rowDateCvv.setVisibility(View.VISIBLE);
                return;
            case 1:
                String email = a.emailPagoEfectivoInput.getText().toString().trim();
                // The trimmed input must be non-empty and match Android's EMAIL_ADDRESS pattern.
                // If it does not, the field shows its error with a vibration and the presenter is
                // not called.
                if (email.isEmpty() || !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    a.emailPagoEfectivoInput.showError(true, a.vibrator, 200);
                    return;
                }
                a.emailPagoEfectivoInput.showError(false);
                a.presenter.actionPayPagoEfectivo(email);
                return;
            case 2:
            case 3:
                // Index 2 gives card = true: the card radio is checked, the basic form shows and
                // the PagoEfectivo form hides. Index 3 gives the reverse, so only one radio is
                // checked and only one form is visible.
                boolean card = index == 2;
                a.cardPaymentRadio.setChecked(card);
                a.cashPaymentRadio.setChecked(!card);
                a.layoutFormPaymentBasic.setVisibility(card ? View.VISIBLE : View.GONE);
                a.layoutFormPaymentPagoefectivo.setVisibility(card ? View.GONE : View.VISIBLE);
                return;
            default:
                // The result is RESULT_CANCELED, with an extra keyError set to "cancel" in the
                // returned intent.
                Intent data = new Intent();
                data.putExtra("keyError", "cancel");
                a.setResult(VisaNetAuthorizationActivity.RESULT_CANCELED, data);
                a.finish();
        }
    }
}
