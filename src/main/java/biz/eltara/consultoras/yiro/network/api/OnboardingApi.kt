/*
 * Declares the onboarding endpoints. OTP sending and validation are scoped by an onboardingId path
 * segment. Document, restricted-list and biometric checks carry an identifier header. Further
 * calls save PEP, terms, occupation and credentials and change a password. Each returns a raw
 * Response, so NetworkExecutor.fetch can check the HTTP status and any BaseResponse code.
 */
package biz.eltara.consultoras.yiro.network.api

import biz.eltara.consultoras.yiro.network.request.BiometricCaptureRequest
import biz.eltara.consultoras.yiro.network.request.BiometricValidateRequest
import biz.eltara.consultoras.yiro.network.request.BlackListRequest
import biz.eltara.consultoras.yiro.network.request.ChangePasswordRequest
import biz.eltara.consultoras.yiro.network.request.DocumentValidationRequest
import biz.eltara.consultoras.yiro.network.request.OccupationRequest
import biz.eltara.consultoras.yiro.network.request.PasswordRequest
import biz.eltara.consultoras.yiro.network.request.PoliticExposedRequest
import biz.eltara.consultoras.yiro.network.request.SendOtpRequest
import biz.eltara.consultoras.yiro.network.request.TermsRequest
import biz.eltara.consultoras.yiro.network.request.UserValidateRequest
import biz.eltara.consultoras.yiro.network.request.ValidateOtpRequest
import biz.eltara.consultoras.yiro.network.response.BaseResponse
import biz.eltara.consultoras.yiro.network.response.BiometricCaptureResponse
import biz.eltara.consultoras.yiro.network.response.BiometricValidateResponse
import biz.eltara.consultoras.yiro.network.response.OnboardingResponse
import biz.eltara.consultoras.yiro.network.response.SendOtpResponse
import biz.eltara.consultoras.yiro.network.response.ValidateUserResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface OnboardingApi {

    /**
     * The same onboardingId must be passed here and to validateOtp, since both paths hang under
     * it.
     */
    @POST("{onboardingId}/tfa")
    suspend fun sendOtp(
        @Path("onboardingId") onboardingId: String,
        @Body sendOtpRequest: SendOtpRequest,
    ): Response<SendOtpResponse>

    /**
     * Only BaseResponse is returned, so success or failure is carried entirely by the status and
     * code.
     */
    @POST("{onboardingId}/validate/tfa")
    suspend fun validateOtp(
        @Path("onboardingId") onboardingId: String,
        @Body validateOtpRequest: ValidateOtpRequest,
    ): Response<BaseResponse>

    /**
     * The identifier travels as a header literally named identifier; the same header appears on
     * validateRestrictedList, biometricValidate and biometricCapture.
     */
    @POST("documents/validate")
    suspend fun validateDocument(
        @Header("identifier") identifier: String,
        @Body validateRequest: DocumentValidationRequest,
    ): Response<BaseResponse>

    /**
     * Like validateDocument, this returns only BaseResponse, with the identifier in the header and
     * the data in the body.
     */
    @POST("blacklist")
    suspend fun validateRestrictedList(
        @Header("identifier") identifier: String,
        @Body blackListRequest: BlackListRequest,
    ): Response<BaseResponse>

    /**
     * savePEP, saveConsultant and saveOccupation all return OnboardingResponse.
     */
    @POST("pep")
    suspend fun savePEP(@Body pepForm: PoliticExposedRequest): Response<OnboardingResponse>

    @POST("termsandconditions")
    suspend fun saveConsultant(@Body consultantRequest: TermsRequest): Response<OnboardingResponse>

    /**
     * This returns ValidateUserResponse, the same type savePassword returns.
     */
    @POST("validate")
    suspend fun fetchUserValidation(@Body userValidateRequest: UserValidateRequest): Response<ValidateUserResponse>

    /**
     * This uses PUT, unlike the POST-based save calls.
     */
    @PUT("consultantdata")
    suspend fun saveOccupation(@Body occupation: OccupationRequest): Response<OnboardingResponse>

    /**
     * The userId goes in the path, and the passwords travel in the body.
     */
    @PUT("users/{userId}/password")
    suspend fun changePassword(
        @Path("userId") userId : String,
        @Body passwordsRequest: ChangePasswordRequest): Response<BaseResponse>

    @POST("credentials")
    suspend fun savePassword(@Body credentials: PasswordRequest): Response<ValidateUserResponse>

    @POST("validatebiometric")
    suspend fun biometricValidate(
        @Header("identifier") identifier: String,
        @Body validate: BiometricValidateRequest
    ): Response<BiometricValidateResponse>

    /**
     * This shares the identifier header with biometricValidate but posts a
     * BiometricCaptureRequest.
     */
    @POST("capturephotobiometrics")
    suspend fun biometricCapture(
        @Header("identifier") identifier: String,
        @Body device: BiometricCaptureRequest
    ): Response<BiometricCaptureResponse>

}
