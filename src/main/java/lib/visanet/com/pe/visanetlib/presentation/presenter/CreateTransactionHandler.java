/*
 * Handles the reply to a create-transaction call and passes the original request and an index back
 * to the view together with the TransactionResponse. Both outcomes hide the progress indicator
 * before the view is notified. Errors reach the view only as a message string.
 */
package lib.visanet.com.pe.visanetlib.presentation.presenter;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.model.request.TransactionRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.TransactionResponse;

public final class CreateTransactionHandler implements NiubizObjectResponseHandler {
    public final VisaNetAuthorizationActivityPresenter presenter;
    public final TransactionRequest request;
    /**
     * Not read by this class; it is only carried through to onCreateTransactionSuccess.
     */
    public final int index;

    public CreateTransactionHandler(VisaNetAuthorizationActivityPresenter presenter, TransactionRequest request, int index) {
        this.presenter = presenter;
        this.request = request;
        this.index = index;
    }

    @Override
    public void onError(VisaNetError error) {
        presenter.view.hideProgressIndicator();
        presenter.view.onError(error.getMessage());
    }

    @Override
    public void onSuccess(Object o) {
        TransactionResponse response = (TransactionResponse) o;
        presenter.view.hideProgressIndicator();
        presenter.view.onCreateTransactionSuccess(this.request, response, this.index);
    }

}
