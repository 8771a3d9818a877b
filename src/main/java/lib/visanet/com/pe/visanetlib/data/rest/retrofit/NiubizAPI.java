/*
 * Declares the Retrofit HTTP interface for the payment back end: each method maps to one relative
 * path, and Retrofit generates an implementation whose methods return a Call that the caller
 * executes or enqueues. Paths have no leading slash, so Retrofit resolves them under the base
 * URL's path rather than the host root. Most calls send an Authorization header, the transaction
 * and configuration calls send a session-key header instead, and the two api.mpi calls send no
 * credential header. Path values are URL-encoded by Retrofit by default.
 */
package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import lib.visanet.com.pe.visanetlib.data.model.PayloadEncrypted;
import lib.visanet.com.pe.visanetlib.data.model.request.AuthorizationRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.CheckRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.CurrencyConversionRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.PagoEfectivoRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.RemoveByTokenRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.SessionTokenRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.SessionTokenWithoutMaxAmountRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.TransactionRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.ValidateRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.ValidationRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.AuthorizationResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.CheckResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.MerchantResponse.MerchantResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.PagoEfectivoResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.RetrieveListResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.SessionTokenResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.TransactionResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.ValidateResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.queryBin.QueryBinResponse;
import lib.visanet.com.pe.visanetlib.data.model.temp.CurrencyConversionResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface NiubizAPI {

    /**
     * Bounded session token creation; it shares its path and headers with the next method and
     * differs only in the serialized body class.
     */
    @Headers("Content-Type: application/json")
    @POST("api.ecommerce/v2/ecommerce/token/session/{merchantID}")
    Call<SessionTokenResponse> callCreateSessionToken(@Header("Authorization") String token, @Path("merchantID") String merchantId, @Body SessionTokenRequest request);

    @Headers("Content-Type: application/json")
    @POST("api.ecommerce/v2/ecommerce/token/session/{merchantID}")
    Call<SessionTokenResponse> callCreateSessionTokenWithoutMaxAmount(@Header("Authorization") String token, @Path("merchantID") String merchantId, @Body SessionTokenWithoutMaxAmountRequest request);

    /**
     * Sends the session token, not the access token, in the session-key header.
     */
    @Headers("Content-Type: application/json")
    @POST("api.ecommerce/v2/ecommerce/token/transaction")
    Call<TransactionResponse> callCreateTransaction(@Header("VisaNet-Session-Key") String sessionToken, @Body TransactionRequest request);

    /**
     * GET with no body, so no Content-Type header is declared.
     */
    @GET("api.ecommerce/v2/configuration/merchant/{merchantID}")
    Call<MerchantResponse> callConfiguration(@Header("VisaNet-Session-Key") String sessionToken, @Path("merchantID") String merchantId);

    /**
     * Annotation order does not matter to Retrofit; the static Content-Type header is sent
     * alongside the dynamic Authorization value.
     */
    @POST("api.ecommerce/v2/currency/conversion/{merchantID}")
    @Headers("Content-Type: application/json")
    Call<CurrencyConversionResponse> callCurrencyConversion(@Header("Authorization") String token, @Path("merchantID") String merchantId, @Body CurrencyConversionRequest request);

    @POST("api.mpi/api/v1/check")
    @Headers("Content-Type: application/json")
    Call<CheckResponse> callMpiCheck(@Body CheckRequest request);

    /**
     * The BIN becomes a path segment; Retrofit URL-encodes it, so a slash or space in it would not
     * split the path.
     */
    @GET("api.ecommerce/v2/queryBin/{bin}")
    Call<QueryBinResponse> callQueryBin(@Header("Authorization") String token, @Path("bin") String bin);

    /**
     * No static Content-Type header here; the Gson converter sets the JSON media type on the
     * request body itself.
     */
    @POST("api.authorization/v3/authorization/mobile/{merchantID}")
    Call<AuthorizationResponse> callAuthorization(@Header("Authorization") String token, @Path("merchantID") String merchantIt, @Body AuthorizationRequest request);

    @POST("api.pagoefectivo/v1/create")
    @Headers("Content-Type: application/json")
    Call<PagoEfectivoResponse> callPagoEfectivoCip(@Header("Authorization") String token, @Body PagoEfectivoRequest request);

    @POST("api.mpi/api/v1/validate")
    @Headers("Content-Type: application/json")
    Call<ValidateResponse> callMpiValidate(@Body ValidateRequest request);

    /**
     * Posts a PayloadEncrypted body and parses the reply as an AuthorizationResponse, the same
     * type the authorization call returns.
     */
    @POST("api.validate/v1/validate/oct/{merchantID}")
    @Headers("Content-Type: application/json")
    Call<AuthorizationResponse> callValidate(@Header("Authorization") String token, @Path("merchantID") String merchantId, @Body PayloadEncrypted request);

    /**
     * Both ids are separate path segments and each is encoded on its own.
     */
    @GET("api.ecommerce/v2/card/management/retrieve/{merchantID}/{tokenID}")
    Call<RetrieveListResponse> callRetrieveTokenList(@Header("Authorization") String token, @Path("merchantID") String merchantIt,
                                                     @Path("tokenID") String tokenId);

    @HTTP(method = "DELETE", path = "api.ecommerce/v2/card/management/remove/{merchantID}", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<String> callRemoveByToken(@Header("Authorization") String token, @Path("merchantID") String merchantId, @Body RemoveByTokenRequest request);
}
