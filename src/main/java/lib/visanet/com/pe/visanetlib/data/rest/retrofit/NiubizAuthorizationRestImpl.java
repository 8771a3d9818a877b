/*
 * Sends authorization requests through a Retrofit client built once in the constructor, reading
 * the access token and merchant id from stored parameters at call time and handing the
 * asynchronous result to an ApiCallback.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.request.AuthorizationRequest;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetAuthorizationAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import secret.ApiCallback;

public class NiubizAuthorizationRestImpl implements VisaNetAuthorizationAPI {

    public final NiubizAPI api;

    public NiubizAuthorizationRestImpl(Context context) {
        String endpoint = VisaNetParameters.getEndpoint(context);
        // An empty stored endpoint falls back to a fixed default base URL; Retrofit rejects a base
        // URL whose path does not end in a slash, so a stored endpoint must end with one.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(!endpoint.equals("") ? endpoint : "https://apitestenv.vnforapps.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(VisaNetHttpConfiguration.getInstance(context).buildCustomHttpClient())
                .build();
        this.api = retrofit.create(NiubizAPI.class);
    }

    @Override
    public void authorization(Context context, AuthorizationRequest request, NiubizObjectResponseHandler responseHandler) {
        // Token and merchant id are read per call, so later storage changes apply without
        // rebuilding the client; the callback is given the code 0.
        api.callAuthorization(VisaNetStorage.getToken(context), VisaNetParameters.getMerchantId(context),request)
                .enqueue(new ApiCallback(this, responseHandler, 0));
    }

    @Override
    public void cancel() {

    }

}
