package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.PayloadEncrypted;
import lib.visanet.com.pe.visanetlib.data.model.request.ValidationRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.SecurityKeysResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetValidateAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;
import lib.visanet.com.pe.visanetlib.util.CipherUtil;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import secret.ApiCallback;

/**
 * The Class NiubizValidateRestImpl.
 */
@Instrumented
public class NiubizValidateRestImpl implements VisaNetValidateAPI {

  /** The gson. */
  public final Gson gson = new Gson();

  /**
   * The rest api.
   */
  public final NiubizAPI restApi;

  /**
   * Instantiates a new niubiz validate rest impl.
   *
   * @param context the context
   */
  public NiubizValidateRestImpl(Context context) {

    // An empty stored endpoint selects the test host. A non-empty one must end with "/" for
    // Retrofit, and a null one throws because equals is called on it.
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
  public void validate(Context context, ValidationRequest request,
      final NiubizObjectResponseHandler handler) {

    // Because gson is declared as Gson, the request is serialized through the New Relic
    // GsonInstrumentation wrapper rather than the plain toJson.
    String purchase = !(gson instanceof Gson) ? gson.toJson(request) :
            GsonInstrumentation.toJson(gson, request);

    // The security payload the caller handed in (VisaNetParameters.setSecurityPayload) is the JSON
    // of the SecurityKeysResponse the keys were issued in.
    String securityKeysResponseString = VisaNetParameters.getSecurityPayload(context);

    SecurityKeysResponse securityKeysResponse = !(gson instanceof Gson) ?
            gson.fromJson(securityKeysResponseString, SecurityKeysResponse.class) :
            GsonInstrumentation.fromJson(gson, securityKeysResponseString,
                    SecurityKeysResponse.class);

    securityKeysResponse.getAccessToken();

    // Only the first key entry is used. An empty keys list makes get(0) throw
    // IndexOutOfBoundsException. The base key and IV encrypt the serialized request, and the token
    // set on the payload comes from the same entry.
    String purchaseEncrypt = CipherUtil
            .encryptAes(securityKeysResponse.getKeys().get(0).getBaseKey(),
                    securityKeysResponse.getKeys().get(0).getIv(), purchase);

    PayloadEncrypted payloadEncrypted = new PayloadEncrypted();
    payloadEncrypted.setKey(securityKeysResponse.getKeys().get(0).getToken());
    payloadEncrypted.setPayload(purchaseEncrypt);

    // The authorization value is the stored access token. The merchant id is passed as the session
    // key.
    String authorization = VisaNetStorage.getToken(context);
    String sessionKey = VisaNetParameters.getMerchantId(context);

    // The call is enqueued asynchronously, and ApiCallback gets the integer 10.
    restApi.callValidate(authorization,
                sessionKey,
          payloadEncrypted)
        .enqueue(new ApiCallback(this, handler, 10));
  }

  /**
   * Casts the object to ValidationRequest.
   * @param obj Object that will be cast to {@link ValidationRequest}
   * @return the object as ValidationRequest, or null if it is not one
   */
  public static ValidationRequest instanceOfValidationRequest(Object obj) {
    if (obj instanceof ValidationRequest) {
      return (ValidationRequest) obj;
    }
    return null;
  }

  @Override
  public void cancel() {

  }
}
