package lib.visanet.com.pe.visanetlib.data.repository;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;

/**
 * Obtains the access token the other calls send as Authorization; the handler receives it as a String.
 */
public interface VisaNetSecurityAPI {

    void security(Context context, NiubizObjectResponseHandler responseHandler);

    /**
     * Stops whatever the client has in flight; the Retrofit implementations do nothing here.
     */
    void cancel();
}
