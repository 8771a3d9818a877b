/*
 * Hands each result of the presenter's requests to its view, hiding the progress indicator first
 * on success or error; on success it stores the result before the view is told.
 */
package secret;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.model.response.MerchantResponse.MerchantResponse;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;
import lib.visanet.com.pe.visanetlib.presentation.presenter.VisaNetBaseActivityPresenter;

/**
 * Handler of VisaNetBaseActivityPresenter's two requests, told apart by mode: 0 the access token
 * (stored, then onGetJWTSuccess), 1 the merchant configuration (kept by the presenter, then
 * onGetMerchant).
 */
public final class BaseResponseHandler implements NiubizObjectResponseHandler {
    public final VisaNetBaseActivityPresenter presenter;
    public final int mode;

    public BaseResponseHandler(VisaNetBaseActivityPresenter presenter, int mode) {
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    public void onError(VisaNetError error) {
        presenter.view.hideProgressIndicator();
        presenter.view.onError(error.getMessage());
    }

    @Override
    public void onSuccess(Object o) {
        presenter.view.hideProgressIndicator();
        // Any mode other than 0 takes the merchant branch, so the object must then be a
        // MerchantResponse or the cast throws ClassCastException.
        if (mode == 0) {
            // Saving first means the token is already stored when onGetJWTSuccess runs.
            VisaNetStorage.saveToken(presenter.context, (String) o);
            presenter.view.onGetJWTSuccess();
        } else {
            MerchantResponse merchant = (MerchantResponse) o;
            // The presenter holds the merchant before the view is notified.
            presenter.setMerchant(merchant);
            presenter.view.onGetMerchant(merchant);
        }
    }
}
