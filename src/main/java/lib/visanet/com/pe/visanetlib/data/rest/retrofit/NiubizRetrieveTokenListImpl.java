/*
 * Retrieves a token list from the Niubiz REST API without blocking. The constructor builds one
 * NiubizAPI proxy from the configured endpoint and shared client. retrieveTokenList sends no body,
 * only values read from storage and parameters, and the response goes to the caller's handler
 * through ApiCallback.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetRetrieveTokenListAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import secret.ApiCallback;

/**
 * The Class NiubizRetrieveTokenListImpl.
 */
public class NiubizRetrieveTokenListImpl implements VisaNetRetrieveTokenListAPI {

  /**
   * The rest api.
   */
  public final NiubizAPI restApi;

  /**
   * Instantiates a new niubiz retrieve token list impl.
   *
   * @param context the context
   */
  public NiubizRetrieveTokenListImpl(Context context) {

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
  public void retrieveTokenList(Context context, final NiubizObjectResponseHandler handler) {

    // The access token, merchant id and user token are all read at call time, and nothing from the
    // constructor is reused except the proxy.
    restApi
            .callRetrieveTokenList(VisaNetStorage.getToken(context),
                    VisaNetParameters.getMerchantId(context), VisaNetParameters.getUserToken(context))
            .enqueue(new ApiCallback(this, handler, 9));
  }

  /**
   * Empty, so a call already enqueued still runs and reports to its ApiCallback.
   */
  @Override
  public void cancel() {

  }
}
