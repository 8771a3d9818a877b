package lib.visanet.com.pe.visanetlib.data.repository;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.model.request.CurrencyConversionRequest;
import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;

/**
 * Asks for a currency conversion of the amount; the handler receives a CurrencyConversionResponse.
 */
public interface VisaNetCurrencyConversion {

    void conversion(Context context, CurrencyConversionRequest request, NiubizObjectResponseHandler responseHandler);

    /**
     * Stops whatever the client has in flight; the Retrofit implementations do nothing here.
     */
    void cancel();
}
