/*
 * Declares the home module's HTTP endpoints as Retrofit suspend functions. Each one returns a
 * Response, so a non-2xx reply arrives as a status code and error body rather than as an
 * exception. HomeRemoteDataSource wraps these calls on its I/O dispatcher, while the
 * troubleshooting endpoint lives in its own interface. Paths that start with a slash resolve
 * against the host root and ignore any path in the base URL. Paths without one are appended to the
 * base URL, so the two forms reach the same place only when the base URL has no path.
 */
package com.oblavan.home.data.network

import com.oblavan.home.models.banner.BannerDataRequest
import com.oblavan.home.models.banner.BannerDataResponse
import com.oblavan.home.models.digitalCatalog.DigitalCatalogDataResponse
import com.oblavan.home.models.earningsAndIncentives.FinanceDataResponse
import com.oblavan.home.models.event.EventDataRequest
import com.oblavan.home.models.event.EventDataResponse
import com.oblavan.home.models.informativepopup.InformativePopUpResponse
import com.oblavan.home.models.notificationBanner.CloseReminderAlertResponse
import com.oblavan.home.models.notificationBanner.ReminderAlertResponse
import com.oblavan.home.models.refreshdata.KitSociaEmpresariaRequest
import com.oblavan.home.models.refreshdata.KitSociaEmpresariaResponse
import com.oblavan.home.models.refreshdata.RefreshDataResponse
import com.oblavan.home.models.refreshdata.UnBeatableSetsResponse
import com.oblavan.home.popups.model.request.PopUpVisualisationRequest
import com.oblavan.home.popups.model.response.PopUpDataResponse
import com.oblavan.home.popups.model.response.PopUpVisualisationResponse
import com.oblavan.home.termsandconditions.model.request.AcceptTermsRequestDocument
import com.oblavan.home.termsandconditions.model.response.AcceptLegalTermsResponse
import com.oblavan.home.termsandconditions.model.response.LegalTermsResponse
import com.oblavan.home.view.profile.model.response.ConfermOtpRequest
import com.oblavan.home.view.profile.model.response.ConfermOtpResponse
import com.oblavan.home.view.profile.model.response.ImageUploadResponse
import com.oblavan.home.view.profile.model.response.ProfileImageUpdateResponse
import com.oblavan.home.view.profile.model.response.ResetPasswordRequest
import com.oblavan.home.view.profile.model.response.ResetPasswordResponse
import com.oblavan.home.view.profile.model.response.UpdateEmailRequest
import com.oblavan.home.view.profile.model.response.UpdateEmailResponse
import com.oblavan.home.view.profile.model.response.UpdatePhoneRequest
import com.oblavan.home.view.profile.model.response.UpdatePhoneResponse
import com.oblavan.home.view.profile.model.response.UpdateProfileDetailsRequest
import com.oblavan.home.view.profile.model.response.UpdateProfileDetailsResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeApiService {

    @GET("api/v2.0/home/popups")
    suspend fun getHomePopup(): Response<PopUpDataResponse>

    /**
     * Sends only the NombreArchivo query value, and the PATCH has no body.
     */
    @PATCH("/api/v1.1/Account/FotoPerfil")
    suspend fun updateProfileImage(
        @Query("NombreArchivo") namePhoto: String
    ): Response<ProfileImageUpdateResponse>

    /**
     * The TipoArchivo value is fixed in the path string, so every upload through this method sends
     * the same value and the multipart body is the only part that varies.
     */
    @POST("/api/v1.1/FileManager?TipoArchivo=01")
    suspend fun uploadProfileImage(@Body body: MultipartBody?): Response<ImageUploadResponse>

    @PUT("api/v1.1/Account/Perfil")
    suspend fun updateProfileDetail(@Body updateProdileDetailsRequest: UpdateProfileDetailsRequest?): Response<UpdateProfileDetailsResponse>

    @POST("api/v1.2/Account/EnviarSmsCodigo")
    suspend fun sendSmsCode(@Body updatePhoneRequest: UpdatePhoneRequest?): Response<UpdatePhoneResponse>

    @POST("api/v1.2/Account/ConfirmarSmsCodigo")
    suspend fun confermOtpCode(@Body confermOtpRequest: ConfermOtpRequest?): Response<ConfermOtpResponse>

    @POST("api/v1.2/Account/EnviarCorreo")
    suspend fun updateEmail(@Body updateEmailRequest: UpdateEmailRequest?): Response<UpdateEmailResponse>

    @POST("api/v1.2/Account/CambiarContrasenia")
    suspend fun resetPassword(@Body resetPasswordRequest: ResetPasswordRequest?): Response<ResetPasswordResponse>

    @POST("api/v2/home/popups/visualization/{popupId}")
    suspend fun setPopUpVisualisation(
        @Path("popupId") popupCode: String,
        @Body popUpVisualisationRequest: PopUpVisualisationRequest
    ): Response<PopUpVisualisationResponse>

    /**
     * Unlike most paths here, this one has no version segment.
     */
    @GET("api/Account/RefreshData")
    suspend fun getUserData(
        @Query("appVersion") appVersion: String
    ): Response<RefreshDataResponse>

    /**
     * Both values are sent as query strings under campaniaId and codigoPrograma, while
     * getReminderAlert uses the same campaniaId key but passes an Int.
     */
    @GET("api/v1.2/Pedido/PopupOfertaExclusiva")
    suspend fun getUnBeatableSetsData(
        @Query("campaniaId") campaign: String,
        @Query("codigoPrograma") codigoPrograma: String
    ): Response<UnBeatableSetsResponse>

    @GET("api/v2.0/Account/legalterms/pending")
    suspend fun getPendingLegalTerms(): Response<LegalTermsResponse>

    /**
     * The whole list is the request body, so accepting several documents takes one call.
     */
    @POST("api/v1.2/Account/ContratoLegal")
    suspend fun acceptLegalTerms(
        @Body acceptLegalTermsRequest: List<AcceptTermsRequestDocument>): Response<AcceptLegalTermsResponse>


    @GET("api/v2.0/popups")
    suspend fun getInformativePopUpData(): Response<InformativePopUpResponse>

    /**
     * Int query values are sent through toString, so a campaignId of 12 goes out as campaniaId=12.
     */
    @GET("api/v2.0/home/alert")
    suspend fun getReminderAlert(
        @Query("campaniaId") campaignId: Int,
    ): Response<ReminderAlertResponse>

    /**
     * The close request is a POST whose only input is the query value, and it carries no body.
     */
    @POST("api/v2.0/home/closeAlert")
    suspend fun closeReminderAlert(
        @Query("campaniaId") campaignId: Int,
    ): Response<CloseReminderAlertResponse>

    @POST("/api/v1.2/Pedido/KitSociaEmpresaria")
    suspend fun acknowledgeForTelesalesProducts(
        @Body kitSociaEmpresariaRequest: KitSociaEmpresariaRequest,
    ): Response<KitSociaEmpresariaResponse>

    /**
     * Takes both a query flag and a body, so bGetOdd true goes out as bGetOdd=true. The data
     * source accepts these two arguments in the opposite order.
     */
    @POST("/api/v2.0/home/banner")
    suspend fun getBannerData(
        @Query("bGetOdd") bGetOdd: Boolean,
        @Body bannerDataRequest: BannerDataRequest): Response<BannerDataResponse>

    @POST("/api/v2.0/home/event/list")
    suspend fun getEventData(@Body eventDataRequest: EventDataRequest): Response<EventDataResponse>

    /**
     * All five filters are Strings, including the minimum amount, so the caller does the
     * formatting. campaignId and campaign are separate query keys.
     */
    @GET("/api/v2.0/home/finance")
    suspend fun getEarningsIncentivesData(
        @Query("campaignId") campaignId: String,
        @Query("campaign") campaign: String,
        @Query("regionCode") regionCode: String,
        @Query("zoneCode") zoneCode: String,
        @Query("montoMinimo") minimalAmount: String
    ): Response<FinanceDataResponse>

    /**
     * documentNumber travels in the query string of a GET.
     */
    @GET("api/v2.0/home/ecatalog")
    suspend fun getDigitalCatalogData(
        @Query("campaign") campaign: String,
        @Query("userType") userType: String,
        @Query("documentNumber") documentNumber: String): Response<DigitalCatalogDataResponse>

}
