/*
 * Creates a transaction by posting the request with the stored session token in the session-key
 * header, then hands the asynchronous reply to an ApiCallback given the code 2; the Retrofit
 * client is built once per instance.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.request.TransactionRequest;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetCreateTransactionAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import secret.ApiCallback;

public class NiubizCreateTransactionRestImpl implements VisaNetCreateTransactionAPI {
    public final NiubizAPI api;

    public NiubizCreateTransactionRestImpl(Context context) {
        String endpoint = VisaNetParameters.getEndpoint(context);
        // As in the sibling classes, an empty endpoint selects the fixed default base URL, and a
        // stored endpoint must end with a slash or Retrofit's builder throws.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(!endpoint.equals("") ? endpoint : "https://apitestenv.vnforapps.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(VisaNetHttpConfiguration.getInstance(context).buildCustomHttpClient())
                .build();
        this.api = retrofit.create(NiubizAPI.class);
    }

    @Override
    public void createTransaction(Context context, TransactionRequest request, NiubizObjectResponseHandler responseHandler) {
        // No merchant id is sent here; the path is fixed.
        api.callCreateTransaction(VisaNetStorage.getSessionToken(context), request)
                .enqueue(new ApiCallback(this, responseHandler, 2));
    }

    @Override
    public void cancel() {

    }
}
