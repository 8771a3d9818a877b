/*
 * Sends an MPI validate request to the Niubiz REST API asynchronously. Construction fixes the base
 * URL and HTTP client for the object's lifetime by building a NiubizAPI proxy through Retrofit.
 * mpiValidate only enqueues callMpiValidate, so results arrive later through ApiCallback rather
 * than as a return value.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.request.ValidateRequest;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetMpiValidateAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import secret.ApiCallback;

/**
 * The Class NiubizMpiValidateRestImpl.
 */
public class NiubizMpiValidateRestImpl implements VisaNetMpiValidateAPI {

  /**
   * The rest api.
   */
  public final NiubizAPI restApi;

  /**
   * Instantiates a new niubiz mpi validate rest impl.
   *
   * @param context the context
   */
  public NiubizMpiValidateRestImpl(Context context) {

    // Retrofit rejects a base URL whose path does not end in a slash, so a configured endpoint
    // must end with one, as the fallback test host does.
    String strBaseURL = VisaNetParameters.getEndpoint(context).
            equals("") ? "https://apitestenv.vnforapps.com/" : VisaNetParameters.getEndpoint(
            context);

    Retrofit restAdapter =
            new Retrofit.Builder()
                    .baseUrl(strBaseURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(VisaNetHttpConfiguration.getInstance(context).buildCustomHttpClient())
                    .build();

    restApi = restAdapter.create(NiubizAPI.class);
  }

  @Override
  public void mpiValidate(Context context, ValidateRequest request,
      final NiubizObjectResponseHandler handler) {

    // The Gson converter serializes the ValidateRequest as the body, and no stored token is sent
    // on this call.
    restApi.callMpiValidate(request).enqueue(new ApiCallback(this, handler, 5));
  }

  @Override
  public void cancel() {

  }
}
