package lib.visanet.com.pe.visanetlib.data.repository;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;

/**
 * Looks up a card BIN; the handler receives a QueryBinResponse.
 */
public interface VisaNetQueryBinAPI {

    void queryBin(Context context, String ipbin, NiubizObjectResponseHandler handler);

    /**
     * Stops whatever the client has in flight; the Retrofit implementations do nothing here.
     */
    void cancel();
}
