/*
 * Declares the Retrofit calls for the user resource: fetching a user by id or by phone number,
 * sending and validating a one-time code, deleting a user with a reason code, and checking or
 * changing credentials. Every path is relative to the base URL of the Retrofit instance that
 * builds this interface. Each call is a suspend function returning a retrofit Response, so callers
 * read the status code and body themselves instead of getting an exception on a non-2xx reply.
 */
package biz.eltara.consultoras.yiro.network.api

import biz.eltara.consultoras.yiro.network.request.ChangeCredentialsRequest
import biz.eltara.consultoras.yiro.network.request.SendOtpRequest
import biz.eltara.consultoras.yiro.network.request.ValidateCredentialsRequest
import biz.eltara.consultoras.yiro.network.request.ValidateOtpRequest
import biz.eltara.consultoras.yiro.network.response.BaseResponse
import biz.eltara.consultoras.yiro.network.response.SendOtpResponse
import biz.eltara.consultoras.yiro.network.response.UserDetailResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {

    /**
     * The userId value fills a path segment, so the same root path serves as both the lookup and,
     * with DELETE, the removal of that user.
     */
    @GET("{userId}")
    suspend fun fetchUserDetail(@Path("userId") userId: String): Response<UserDetailResponse>

    @GET("search")
    suspend fun fetchSearchUserInformation(@Query("phoneNumber") phoneNumber: String): Response<UserDetailResponse>

    @POST("{userId}/tfa")
    suspend fun sendOtp(
        @Path("userId") userId: String,
        @Body sendOtpRequest: SendOtpRequest
    ): Response<SendOtpResponse>

    @POST("{userId}/validate/tfa")
    suspend fun validateOtp(
        @Path("userId") userId: String,
        @Body validateOtpRequest: ValidateOtpRequest
    ): Response<BaseResponse>

    /**
     * The deletion reason travels as a query parameter because this call sends no body.
     */
    @DELETE("{userId}")
    suspend fun deleteUser(
        @Path("userId") userId: String,
        @Query("reasonCode") reasonCode: String
    ): Response<BaseResponse>

    /**
     * No userId here: the identity to check travels only inside the request body.
     */
    @POST("credentials")
    suspend fun validateCredentials(
        @Body validateCredentialsRequest: ValidateCredentialsRequest
    ): Response<BaseResponse>

    @PUT("{userId}/credentials")
    suspend fun changeCredentialsUser(
        @Path("userId") userId: String,
        @Body changeCredentialsRequest: ChangeCredentialsRequest
    ): Response<BaseResponse>
}
