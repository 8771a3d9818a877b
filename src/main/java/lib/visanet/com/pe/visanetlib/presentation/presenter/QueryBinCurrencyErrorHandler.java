/*
 * Handles a BIN query that reports failure as a currency conversion problem for the stored bin and
 * currency. Success is routed exactly as in QueryBinHandler, through onQueryBinSuccess.
 */
package lib.visanet.com.pe.visanetlib.presentation.presenter;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.model.response.queryBin.QueryBinResponse;

public final class QueryBinCurrencyErrorHandler implements NiubizObjectResponseHandler {
    public final VisaNetAuthorizationActivityPresenter presenter;
    public final String bin;
    public final String currency;

    public QueryBinCurrencyErrorHandler(VisaNetAuthorizationActivityPresenter presenter, String bin, String currency) {
        this.presenter = presenter;
        this.bin = bin;
        this.currency = currency;
    }

    @Override
    public void onError(VisaNetError error) {
        // The VisaNetError is discarded, and the view receives only the bin and currency stored at
        // construction.
        presenter.view.hideProgressIndicator();
        presenter.view.onQueryBinCurrencyConversionError(bin, currency);
    }

    @Override
    public void onSuccess(Object o) {
        QueryBinResponse response = (QueryBinResponse) o;
        presenter.view.hideProgressIndicator();
        presenter.view.onQueryBinSuccess(response);
    }

}
