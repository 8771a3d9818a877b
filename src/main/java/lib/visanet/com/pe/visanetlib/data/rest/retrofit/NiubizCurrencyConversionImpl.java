/*
 * Requests a currency conversion for the stored merchant, sending the access token, and hands the
 * reply, parsed by Gson into the response model, to an ApiCallback given the code 3.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.request.CurrencyConversionRequest;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetCurrencyConversion;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import secret.ApiCallback;

public class NiubizCurrencyConversionImpl implements VisaNetCurrencyConversion {

    public final NiubizAPI api;

    public NiubizCurrencyConversionImpl(Context context) {
        String endpoint = VisaNetParameters.getEndpoint(context);
        // An empty endpoint means the fixed default base URL; a stored one must end in a slash for
        // Retrofit to accept it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(!endpoint.equals("") ? endpoint : "https://apitestenv.vnforapps.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(VisaNetHttpConfiguration.getInstance(context).buildCustomHttpClient())
                .build();
        this.api = retrofit.create(NiubizAPI.class);
    }

    @Override
    public void conversion(Context context, CurrencyConversionRequest request, NiubizObjectResponseHandler responseHandler) {
        // Values come from storage at call time; the request goes out asynchronously and this
        // method returns before any reply.
        api.callCurrencyConversion(VisaNetStorage.getToken(context), VisaNetParameters.getMerchantId(context), request)
                .enqueue(new ApiCallback(this, responseHandler, 3));
    }

    @Override
    public void cancel() {

    }
}
