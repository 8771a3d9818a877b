/*
 * Asks the Niubiz REST API to create a PagoEfectivo CIP from a request, asynchronously. The
 * constructor builds the NiubizAPI proxy once from the configured endpoint and shared client.
 * createPagoEfectivo attaches the stored token to each call and hands the response to the caller's
 * handler through ApiCallback.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.request.PagoEfectivoRequest;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetPagoEfectivoCipAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import secret.ApiCallback;

/**
 * The Class NiubizPagoEfectivoCipRestImpl.
 */
public class NiubizPagoEfectivoCipRestImpl implements VisaNetPagoEfectivoCipAPI {

  /**
   * The rest api.
   */
  public final NiubizAPI restApi;

  /**
   * Instantiates a new niubiz pago efectivo cip rest impl.
   *
   * @param context the context
   */
  public NiubizPagoEfectivoCipRestImpl(Context context) {

    // An empty configured endpoint falls back to the test host, and any other value is used as
    // given.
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
  public void createPagoEfectivo(Context context, PagoEfectivoRequest request,
      final NiubizObjectResponseHandler handler) {

    // The token is read from storage at call time, not at construction, so whatever token is
    // stored when this runs is sent, and it may differ between calls on the same object.
    restApi
        .callPagoEfectivoCip(VisaNetStorage.getToken(context), request)
        .enqueue(new ApiCallback(this, handler, 6));
  }

  @Override
  public void cancel() {

  }
}
