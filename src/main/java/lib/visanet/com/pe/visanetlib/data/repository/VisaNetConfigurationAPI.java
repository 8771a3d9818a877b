package lib.visanet.com.pe.visanetlib.data.repository;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;

/**
 * Reads the merchant configuration; the handler receives a MerchantResponse.
 */
public interface VisaNetConfigurationAPI {

    void configurationMerchant(Context context, NiubizObjectResponseHandler responseHandler);

    /**
     * Stops whatever the client has in flight; the Retrofit implementations do nothing here.
     */
    void cancel();
}
