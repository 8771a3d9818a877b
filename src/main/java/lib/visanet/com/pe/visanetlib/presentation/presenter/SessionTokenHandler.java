/*
 * Handles a session token reply by saving the session key through VisaNetStorage and then
 * notifying the view. Failures hide the indicator and show the error message without writing
 * anything to storage.
 */
package lib.visanet.com.pe.visanetlib.presentation.presenter;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.model.response.SessionTokenResponse;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

public final class SessionTokenHandler implements NiubizObjectResponseHandler {
    public final VisaNetAuthorizationActivityPresenter presenter;

    public SessionTokenHandler(VisaNetAuthorizationActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(VisaNetError error) {
        presenter.view.hideProgressIndicator();
        presenter.view.onError(error.getMessage());
    }

    @Override
    public void onSuccess(Object o) {
        SessionTokenResponse response = (SessionTokenResponse) o;
        presenter.view.hideProgressIndicator();
        VisaNetBaseView view = presenter.view;
        // The key is saved before onGetSessionTokenSuccess runs, so anything the view starts from
        // that callback can already read it from storage.
        VisaNetStorage.saveSessionToken(view.getContext(), response.getSessionKey());
        view.onGetSessionTokenSuccess(response);
    }

}
