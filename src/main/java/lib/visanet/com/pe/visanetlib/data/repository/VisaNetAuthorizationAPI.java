package lib.visanet.com.pe.visanetlib.data.repository;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.model.request.AuthorizationRequest;
import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;

/**
 * Authorizes a transaction; the handler receives an AuthorizationResponse.
 */
public interface VisaNetAuthorizationAPI {

    void authorization(Context context, AuthorizationRequest request, NiubizObjectResponseHandler responseHandler);

    /**
     * Stops whatever the client has in flight; the Retrofit implementations do nothing here.
     */
    void cancel();
}
