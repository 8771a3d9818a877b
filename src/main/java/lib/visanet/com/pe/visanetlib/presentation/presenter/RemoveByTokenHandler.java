/*
 * Reports the result of a remove-by-token call to the authorization view, hiding the progress
 * indicator on both paths.
 */
package lib.visanet.com.pe.visanetlib.presentation.presenter;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;

public final class RemoveByTokenHandler implements NiubizObjectResponseHandler {
    public final VisaNetAuthorizationActivityPresenter presenter;

    public RemoveByTokenHandler(VisaNetAuthorizationActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(VisaNetError error) {
        presenter.view.hideProgressIndicator();
        presenter.view.onError(error.getMessage());
    }

    @Override
    public void onSuccess(Object o) {
        // The success payload must be a plain String; any other type throws ClassCastException
        // here.
        String response = (String) o;
        presenter.view.hideProgressIndicator();
        presenter.view.onRemoveByToken(response);
    }

}
