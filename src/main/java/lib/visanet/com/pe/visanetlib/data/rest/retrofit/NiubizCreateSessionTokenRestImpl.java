/*
 * Creates a session token, choosing between two request shapes from the stored recurrence
 * settings. All three branches send the access token and merchant id to the same endpoint path and
 * report through a SessionTokenCallback that gets a branch code: 0 without recurrence, 1 for
 * recurrence with a maximum amount, 2 for recurrence without one.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetCreateSessionTokenAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;
import lib.visanet.com.pe.visanetlib.util.CastUtil;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import secret.SessionTokenCallback;

public class NiubizCreateSessionTokenRestImpl implements VisaNetCreateSessionTokenAPI {

    public final NiubizAPI api;

    public NiubizCreateSessionTokenRestImpl(Context context) {
        String endpoint = VisaNetParameters.getEndpoint(context);
        // An empty endpoint falls back to the fixed default base URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(!endpoint.equals("") ? endpoint : "https://apitestenv.vnforapps.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(VisaNetHttpConfiguration.getInstance(context).buildCustomHttpClient())
                .build();
        this.api = retrofit.create(NiubizAPI.class);
    }

    @Override
    public void createSessionToken(Context context, Object request, NiubizObjectResponseHandler responseHandler) {
        // The caller's untyped request is cast to the body type of the branch taken, so its class
        // must suit the branch that the stored settings select.
        if (VisaNetParameters.getRecurrence(context)) {
            // A stored maximum of 0 takes this branch; only a negative value such as -1 goes to
            // the else branch.
            if (VisaNetParameters.getRecurrenceMaxAmount(context) >= 0) {
                api.callCreateSessionToken(VisaNetStorage.getToken(context), VisaNetParameters.getMerchantId(context),
                        CastUtil.asSessionTokenRequest(request))
                        .enqueue(new SessionTokenCallback(this, responseHandler, 1));
            } else {
                // A negative maximum amount means the recurrence has no upper limit
                api.callCreateSessionTokenWithoutMaxAmount(VisaNetStorage.getToken(context), VisaNetParameters.getMerchantId(context),
                        CastUtil.asSessionTokenWithoutMaxAmountRequest(request))
                        .enqueue(new SessionTokenCallback(this, responseHandler, 2));
            }
        } else {
            // Without recurrence the maximum amount is not read at all.
            api.callCreateSessionToken(VisaNetStorage.getToken(context), VisaNetParameters.getMerchantId(context),
                    CastUtil.asSessionTokenRequest(request))
                    .enqueue(new SessionTokenCallback(this, responseHandler, 0));
        }
    }

    @Override
    public void cancel() {

    }
}
