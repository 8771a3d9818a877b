/*
 * Handles the reply to a Cardinal check call by hiding the progress indicator and passing the
 * CheckResponse to the view. The view also receives the transaction request, transaction response
 * and index captured at construction. On failure only the error message reaches the view, and the
 * captured values are not used.
 */
package lib.visanet.com.pe.visanetlib.presentation.presenter;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.model.request.TransactionRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.CheckResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.TransactionResponse;

public final class CardinalCheckHandler implements NiubizObjectResponseHandler {
    public final VisaNetAuthorizationActivityPresenter presenter;
    public final TransactionRequest request;
    /**
     * This is the transaction response captured before the check; onSuccess forwards this field,
     * not the local CheckResponse of the same name.
     */
    public final TransactionResponse response;
    public final int index;

    public CardinalCheckHandler(VisaNetAuthorizationActivityPresenter presenter, TransactionRequest request, TransactionResponse response, int index) {
        this.presenter = presenter;
        this.request = request;
        this.response = response;
        this.index = index;
    }

    @Override
    public void onError(VisaNetError error) {
        presenter.view.hideProgressIndicator();
        presenter.view.onError(error.getMessage());
    }

    @Override
    public void onSuccess(Object o) {
        // This local shadows the response field, which is why the call below must qualify the
        // field as this.response.
        CheckResponse response = (CheckResponse) o;
        presenter.view.hideProgressIndicator();
        presenter.view.onCardinalCheck(response, this.request, this.response, this.index);
    }
}
