/*
 * Forwards the outcome of a BIN query to the authorization view after hiding the progress
 * indicator.
 */
package lib.visanet.com.pe.visanetlib.presentation.presenter;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.model.response.queryBin.QueryBinResponse;

public final class QueryBinHandler implements NiubizObjectResponseHandler {
    public final VisaNetAuthorizationActivityPresenter presenter;

    public QueryBinHandler(VisaNetAuthorizationActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(VisaNetError error) {
        // onQueryBinError takes no arguments, so nothing from the VisaNetError is passed on.
        presenter.view.hideProgressIndicator();
        presenter.view.onQueryBinError();
    }

    @Override
    public void onSuccess(Object o) {
        QueryBinResponse response = (QueryBinResponse) o;
        presenter.view.hideProgressIndicator();
        presenter.view.onQueryBinSuccess(response);
    }
}
