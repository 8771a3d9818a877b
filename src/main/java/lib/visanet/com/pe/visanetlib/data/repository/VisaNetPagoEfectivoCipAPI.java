package lib.visanet.com.pe.visanetlib.data.repository;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.model.request.PagoEfectivoRequest;
import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;

/**
 * Creates a PagoEfectivo CIP; the handler receives a PagoEfectivoResponse.
 */
public interface VisaNetPagoEfectivoCipAPI {

    void createPagoEfectivo(Context context, PagoEfectivoRequest request, NiubizObjectResponseHandler handler);

    /**
     * Stops whatever the client has in flight; the Retrofit implementations do nothing here.
     */
    void cancel();
}
