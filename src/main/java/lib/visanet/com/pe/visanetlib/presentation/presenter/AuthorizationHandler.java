/*
 * Receives the outcome of an authorization call and forwards it to the view of the authorization
 * presenter. On either outcome the progress indicator is hidden first. The view then gets the
 * whole error object or the typed response.
 */
package lib.visanet.com.pe.visanetlib.presentation.presenter;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.model.response.AuthorizationResponse;

public final class AuthorizationHandler implements NiubizObjectResponseHandler {
    public final VisaNetAuthorizationActivityPresenter presenter;

    public AuthorizationHandler(VisaNetAuthorizationActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(VisaNetError error) {
        presenter.view.hideProgressIndicator();
        presenter.view.onAuthorizationError(error);
    }

    @Override
    public void onSuccess(Object o) {
        // The cast is unchecked, so a payload of any other type throws ClassCastException before
        // the progress indicator is hidden.
        AuthorizationResponse response = (AuthorizationResponse) o;
        presenter.view.hideProgressIndicator();
        presenter.view.onAuthorizationSuccess(response);
    }

}
