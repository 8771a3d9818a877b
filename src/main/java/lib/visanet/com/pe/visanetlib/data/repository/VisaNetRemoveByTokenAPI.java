package lib.visanet.com.pe.visanetlib.data.repository;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.model.request.RemoveByTokenRequest;
import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;

/**
 * Removes a saved card token.
 */
public interface VisaNetRemoveByTokenAPI {

    void removeByToken(Context context, RemoveByTokenRequest request, NiubizObjectResponseHandler handler);

    /**
     * Stops whatever the client has in flight; the Retrofit implementations do nothing here.
     */
    void cancel();
}
