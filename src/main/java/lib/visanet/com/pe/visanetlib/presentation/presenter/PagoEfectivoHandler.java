/*
 * Handles a PagoEfectivo payment reply by stamping the response with the email given at
 * construction and a fixed channel name before handing it to the view. Errors hide the indicator
 * and pass on only the message.
 */
package lib.visanet.com.pe.visanetlib.presentation.presenter;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.model.response.PagoEfectivoResponse;

public final class PagoEfectivoHandler implements NiubizObjectResponseHandler {
    public final VisaNetAuthorizationActivityPresenter presenter;
    public final String email;

    public PagoEfectivoHandler(VisaNetAuthorizationActivityPresenter presenter, String email) {
        this.presenter = presenter;
        this.email = email;
    }

    @Override
    public void onError(VisaNetError error) {
        presenter.view.hideProgressIndicator();
        presenter.view.onError(error.getMessage());
    }

    @Override
    public void onSuccess(Object o) {
        PagoEfectivoResponse response = (PagoEfectivoResponse) o;
        // Both setters overwrite whatever the reply carried: the email comes from the constructor,
        // and the channel is always pagoefectivo.
        response.setEmail(this.email);
        response.setChannel("pagoefectivo");
        presenter.view.hideProgressIndicator();
        presenter.view.onPayPagoEfectivoSuccess(response);
    }
}
