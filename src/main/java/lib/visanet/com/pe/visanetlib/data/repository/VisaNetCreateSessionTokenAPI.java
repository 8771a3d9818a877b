package lib.visanet.com.pe.visanetlib.data.repository;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;

/**
 * Creates the session token; the request is a SessionTokenRequest or a SessionTokenWithoutMaxAmountRequest.
 */
public interface VisaNetCreateSessionTokenAPI {

    void createSessionToken(Context context, Object request, NiubizObjectResponseHandler responseHandler);

    /**
     * Stops whatever the client has in flight; the Retrofit implementations do nothing here.
     */
    void cancel();
}
