/*
 * Returns the outcome of the card validation request sent by
 * VisaNetValidateActivityPresenter.actionValidate to that presenter's view.
 */
package lib.visanet.com.pe.visanetlib.presentation.presenter;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.model.response.AuthorizationResponse;

public final class ValidateHandler implements NiubizObjectResponseHandler {
    public final VisaNetValidateActivityPresenter presenter;

    public ValidateHandler(VisaNetValidateActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(VisaNetError error) {
        presenter.view.hideProgressIndicator();
        presenter.view.onError(error.getMessage());
    }

    @Override
    public void onSuccess(Object o) {
        // Validation replies use the same AuthorizationResponse type as authorization replies;
        // only the view callback, onValidateSuccess, differs.
        AuthorizationResponse response = (AuthorizationResponse) o;
        presenter.view.hideProgressIndicator();
        presenter.view.onValidateSuccess(response);
    }
}
