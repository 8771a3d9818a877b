/*
 * Sends a remove-by-token request to the Niubiz REST API asynchronously. The constructor builds
 * the NiubizAPI proxy once from the configured endpoint and shared HTTP client. removeByToken
 * combines the stored access token, the configured merchant id and the caller's request into one
 * call, and reports back through ApiCallback.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.request.RemoveByTokenRequest;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetRemoveByTokenAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import secret.ApiCallback;

/**
 * The Class NiubizRemoveByTokenRestImpl.
 */
public class NiubizRemoveByTokenRestImpl implements VisaNetRemoveByTokenAPI {

  /**
   * The rest api.
   */
  public final NiubizAPI restApi;

  /**
   * Instantiates a new niubiz remove by token rest impl.
   *
   * @param context the context
   */
  public NiubizRemoveByTokenRestImpl(Context context) {

    // The endpoint is fixed here for the object's life, so reconfiguring it needs a new instance.
    String strBaseURL = VisaNetParameters.getEndpoint(context).
        equals("") ? "https://apitestenv.vnforapps.com/" : VisaNetParameters.getEndpoint(context);

    Retrofit restAdapter =
        new Retrofit.Builder()
            .baseUrl(strBaseURL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(VisaNetHttpConfiguration.getInstance(context).buildCustomHttpClient())
            .build();

    restApi = restAdapter.create(NiubizAPI.class);
  }

  @Override
  public void removeByToken(Context context, RemoveByTokenRequest request,
      final NiubizObjectResponseHandler handler) {

    // The token and merchant id are both read at call time, so the values current when this runs
    // are sent. The request body is serialized by the Gson converter.
    restApi.callRemoveByToken(VisaNetStorage.getToken(context),
            VisaNetParameters.getMerchantId(context), request)
        .enqueue(new ApiCallback(this, handler, 8));
  }

  @Override
  public void cancel() {

  }
}
