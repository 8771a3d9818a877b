package lib.visanet.com.pe.visanetlib.data.repository;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.model.request.ValidateRequest;
import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;

/**
 * 3-D Secure validate step; the handler receives a ValidateResponse.
 */
public interface VisaNetMpiValidateAPI {

    void mpiValidate(Context context, ValidateRequest request, NiubizObjectResponseHandler handler);

    /**
     * Stops whatever the client has in flight; the Retrofit implementations do nothing here.
     */
    void cancel();
}
