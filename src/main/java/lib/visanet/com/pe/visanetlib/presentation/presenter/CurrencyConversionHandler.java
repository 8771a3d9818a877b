/*
 * Delivers a currency conversion result to the authorization view. Unlike the other handlers in
 * this package, it never touches the progress indicator on either path.
 */
package lib.visanet.com.pe.visanetlib.presentation.presenter;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.model.temp.CurrencyConversionResponse;
import lib.visanet.com.pe.visanetlib.util.Logger;

public final class CurrencyConversionHandler implements NiubizObjectResponseHandler {
    public final VisaNetAuthorizationActivityPresenter presenter;

    public CurrencyConversionHandler(VisaNetAuthorizationActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(VisaNetError error) {
        // Failures are only logged, and the view is not notified of them.
        Logger.debug(error);
    }

    @Override
    public void onSuccess(Object o) {
        CurrencyConversionResponse response = (CurrencyConversionResponse) o;
        presenter.view.onCurrencyConversionSuccess(response);
    }
}
