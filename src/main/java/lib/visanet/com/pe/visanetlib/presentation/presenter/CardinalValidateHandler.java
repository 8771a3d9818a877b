/*
 * Handles the reply to a Cardinal validate call by hiding the progress indicator and handing the
 * ValidateResponse to the view. The view also gets the request, transaction response and token
 * stored when the handler was built. Errors reach the view only as their message text.
 */
package lib.visanet.com.pe.visanetlib.presentation.presenter;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.model.request.TransactionRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.TransactionResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.ValidateResponse;

public final class CardinalValidateHandler implements NiubizObjectResponseHandler {
    public final VisaNetAuthorizationActivityPresenter presenter;
    public final TransactionRequest request;
    public final TransactionResponse response;
    public final String token;

    /**
     * The checkRequest and checkResponse arguments are stored as request and response, and
     * onSuccess forwards them unchanged.
     */
    public CardinalValidateHandler(VisaNetAuthorizationActivityPresenter presenter, TransactionRequest checkRequest, TransactionResponse checkResponse, String token) {
        this.presenter = presenter;
        this.request = checkRequest;
        this.response = checkResponse;
        this.token = token;
    }

    @Override
    public void onError(VisaNetError error) {
        presenter.view.hideProgressIndicator();
        presenter.view.onError(error.getMessage());
    }

    @Override
    public void onSuccess(Object o) {
        // Shadows the response field; request and token need no qualifier because no local
        // variable hides them.
        ValidateResponse response = (ValidateResponse) o;
        presenter.view.hideProgressIndicator();
        presenter.view.onCardinalValidate(response, request, this.response, token);
    }
}
