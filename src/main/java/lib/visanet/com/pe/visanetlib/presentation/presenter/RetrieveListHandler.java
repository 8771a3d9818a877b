/*
 * Passes a retrieved list response, or a bare error signal, to the authorization view once the
 * progress indicator is hidden.
 */
package lib.visanet.com.pe.visanetlib.presentation.presenter;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.model.response.RetrieveListResponse;

public final class RetrieveListHandler implements NiubizObjectResponseHandler {
    public final VisaNetAuthorizationActivityPresenter presenter;

    public RetrieveListHandler(VisaNetAuthorizationActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(VisaNetError error) {
        // onRetrieveListError takes no arguments, so the error details are dropped.
        presenter.view.hideProgressIndicator();
        presenter.view.onRetrieveListError();
    }

    @Override
    public void onSuccess(Object o) {
        RetrieveListResponse response = (RetrieveListResponse) o;
        presenter.view.hideProgressIndicator();
        presenter.view.onRetrieveList(response);
    }
}
