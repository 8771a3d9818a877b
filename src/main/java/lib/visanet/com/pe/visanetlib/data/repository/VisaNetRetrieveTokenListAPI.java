package lib.visanet.com.pe.visanetlib.data.repository;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;

/**
 * Lists the saved card tokens of the user; the handler receives a RetrieveListResponse.
 */
public interface VisaNetRetrieveTokenListAPI {

    void retrieveTokenList(Context context, NiubizObjectResponseHandler handler);

    /**
     * Stops whatever the client has in flight; the Retrofit implementations do nothing here.
     */
    void cancel();
}
