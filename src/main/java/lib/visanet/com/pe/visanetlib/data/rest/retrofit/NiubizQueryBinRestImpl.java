/*
 * Queries a BIN value through the Niubiz REST API without blocking. One NiubizAPI proxy is built
 * per instance from the configured endpoint and shared HTTP client. queryBin enqueues callQueryBin
 * with the stored token and the given bin.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetQueryBinAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import secret.ApiCallback;

/**
 * The Class NiubizQueryBinRestImpl.
 */
public class NiubizQueryBinRestImpl implements VisaNetQueryBinAPI {

  /**
   * The rest api.
   */
  public final NiubizAPI restApi;

  /**
   * Instantiates a new niubiz query bin rest impl.
   *
   * @param context the context
   */
  public NiubizQueryBinRestImpl(Context context) {

    String strBaseURL = VisaNetParameters.getEndpoint(context).
        equals("") ? "https://apitestenv.vnforapps.com/" : VisaNetParameters.getEndpoint(context);

    Retrofit restAdapter =
        new Retrofit.Builder()
            .baseUrl(strBaseURL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(VisaNetHttpConfiguration.getInstance(context).buildCustomHttpClient())
            .build();

    // Retrofit generates the implementation of the NiubizAPI interface here, and this instance
    // reuses it for every queryBin call.
    restApi = restAdapter.create(NiubizAPI.class);
  }

  @Override
  public void queryBin(Context context, String ipbin,
      final NiubizObjectResponseHandler handler) {

    // ipbin is passed on as received, with no check for null or empty. Retrofit invokes the
    // ApiCallback when the call completes or fails.
    restApi.callQueryBin(VisaNetStorage.getToken(context), ipbin)
        .enqueue(new ApiCallback(this, handler, 7));
  }

  @Override
  public void cancel() {

  }
}
