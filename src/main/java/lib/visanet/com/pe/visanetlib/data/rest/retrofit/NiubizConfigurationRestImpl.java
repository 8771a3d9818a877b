/*
 * Fetches the merchant configuration with a GET, using the stored session token instead of the
 * access token, and reports through an ApiCallback given the code 1.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetConfigurationAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import secret.ApiCallback;

public class NiubizConfigurationRestImpl implements VisaNetConfigurationAPI {

    public final NiubizAPI api;

    public NiubizConfigurationRestImpl(Context context) {
        String endpoint = VisaNetParameters.getEndpoint(context);
        // Same client setup as the other REST classes here: an empty endpoint means the fixed
        // default base URL, and a stored one must end in a slash for Retrofit.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(!endpoint.equals("") ? endpoint : "https://apitestenv.vnforapps.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(VisaNetHttpConfiguration.getInstance(context).buildCustomHttpClient())
                .build();
        this.api = retrofit.create(NiubizAPI.class);
    }

    @Override
    public void configurationMerchant(Context context, NiubizObjectResponseHandler responseHandler) {
        // enqueue returns at once; the handler hears back only through the callback.
        api.callConfiguration(VisaNetStorage.getSessionToken(context), VisaNetParameters.getMerchantId(context))
                .enqueue(new ApiCallback(this, responseHandler, 1));
    }

    @Override
    public void cancel() {}
}
