/*
 * Handles clicks on the card validation screen; the action fixed at construction chooses between
 * going back and submitting the entered card for validation.
 */
package secret;

import android.view.View;

import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetValidateActivity;

/** Action 0 goes back; any other action submits the card for validation. */
public final class ValidateClickListener implements View.OnClickListener {
  public final int action;
  public final VisaNetValidateActivity activity;

  public ValidateClickListener(VisaNetValidateActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    VisaNetValidateActivity visaNetValidateActivity = this.activity;
    switch (action) {
      case 0:
        visaNetValidateActivity.onBackPressed();
        return;
      default:
        // Joins the month and year labels with a slash, so 08 and 27 give 08/27; the string is
        // built before the form check runs.
        String expiry = visaNetValidateActivity.dateMonthLabel.getText().toString() + "/" + visaNetValidateActivity.dateYearLabel.getText().toString();
        // Only a passing form check sends the card number, expiry and CVV to the presenter, along
        // with the stored registration name, last name, phone, email, document type and document
        // ID.
        if (VisaNetValidateActivity.validateForm(visaNetValidateActivity))
          visaNetValidateActivity.presenter.actionValidate(visaNetValidateActivity.cardField.getText().toString(), expiry, visaNetValidateActivity.cvvField.getText().toString(), VisaNetParameters.getRegisterName(visaNetValidateActivity.getContext()), VisaNetParameters.getRegisterLastname(visaNetValidateActivity.getContext()), VisaNetParameters.getRegisterPhone(visaNetValidateActivity.getContext()), VisaNetParameters.getRegisterEmail(visaNetValidateActivity.getContext()), VisaNetParameters.getRegisterDocumentType(visaNetValidateActivity.getContext()), VisaNetParameters.getRegisterDocumentId(visaNetValidateActivity.getContext()));
        return;
    }
  }
}
