/*
 * Sends an MPI check request to the Niubiz REST API without blocking the caller. The constructor
 * builds a Retrofit instance over the configured endpoint, with a Gson converter and the shared
 * HTTP client, and keeps its NiubizAPI proxy. mpiCheck then enqueues callMpiCheck on that proxy.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.request.CheckRequest;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetMpiCheckAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import secret.ApiCallback;

/**
 * The Class NiubizMpiCheckRestImpl.
 */
public class NiubizMpiCheckRestImpl implements VisaNetMpiCheckAPI {

  /**
   * The rest api.
   */
  public final NiubizAPI restApi;

  /**
   * Instantiates a new niubiz mpi check rest impl.
   *
   * @param context the context
   */
  public NiubizMpiCheckRestImpl(Context context) {

    // The endpoint is read once per instance, so a later endpoint change needs a new object. An
    // empty value selects the test host, and getEndpoint must not return null because equals is
    // called on its result.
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
  public void mpiCheck(Context context, CheckRequest request,
      final NiubizObjectResponseHandler handler) {

    // Returns at once. ApiCallback receives this instance, the caller's handler and a fixed
    // integer, and Retrofit invokes it later with the outcome.
    restApi.callMpiCheck(request).enqueue(new ApiCallback(this, handler, 4));
  }

  @Override
  public void cancel() {

  }
}
