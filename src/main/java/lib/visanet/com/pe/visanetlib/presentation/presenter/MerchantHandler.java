/*
 * Handles the merchant configuration reply for the validate presenter. It hides the progress
 * indicator, shows the merchant in the view, then stores the merchant on the presenter.
 */
package lib.visanet.com.pe.visanetlib.presentation.presenter;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.model.response.MerchantResponse.MerchantResponse;

public final class MerchantHandler implements NiubizObjectResponseHandler {
    public final VisaNetValidateActivityPresenter presenter;

    public MerchantHandler(VisaNetValidateActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(VisaNetError error) {
        presenter.view.hideProgressIndicator();
        presenter.view.onError(error.getMessage());
    }

    @Override
    public void onSuccess(Object o) {
        MerchantResponse response = (MerchantResponse) o;
        presenter.view.hideProgressIndicator();
        presenter.view.onGetMerchant(response);
        // This runs after the view callback, so code inside onGetMerchant still sees the
        // presenter's previous merchant; actionValidate later reads this value for the order
        // currency.
        presenter.setMerchant(response);
    }
}
