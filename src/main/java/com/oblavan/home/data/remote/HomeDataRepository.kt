/*
 * Defines the home screen's data operations as one contract. Every method is a suspend function
 * that returns a Flow of Resource wrapping a single response type, so a caller first suspends to
 * get the flow and then collects it for the outcome. The interface holds no state and sets no
 * required order between calls.
 */
package com.oblavan.home.data.remote

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.models.banner.BannerDataRequest
import com.oblavan.home.models.banner.BannerDataResponse
import com.oblavan.home.models.digitalCatalog.DigitalCatalogDataResponse
import com.oblavan.home.models.earningsAndIncentives.FinanceDataResponse
import com.oblavan.home.models.event.EventDataRequest
import com.oblavan.home.models.event.EventDataResponse
import com.oblavan.home.models.informativepopup.InformativePopUpResponse
import com.oblavan.home.models.notificationBanner.CloseReminderAlertResponse
import com.oblavan.home.models.notificationBanner.ReminderAlertRequest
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
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body

interface HomeDataRepository {
    /**
     * The request object and the bGetOdd flag are both required; the implementation forwards them
     * to the data source unchanged.
     */
    suspend fun getBannerData(
        bannerDataRequest: BannerDataRequest,
        bGetOdd: Boolean
    ): Flow<Resource<BannerDataResponse>>

    suspend fun getEventData(eventDataRequest: EventDataRequest): Flow<Resource<EventDataResponse>>

    suspend fun getUserRefreshData(appVersion: String): Flow<Resource<RefreshDataResponse>>

    /**
     * All five parameters are Strings, so swapped arguments still compile. The implementation
     * forwards them in exactly this order, and minimalAmount travels as text rather than as a
     * number.
     */
    suspend fun getEarningsIncentivesData(
        campaignId: String,
        campaign: String,
        regionCode: String,
        zoneCode: String,
        minimalAmount: String
    ): Flow<Resource<FinanceDataResponse>>

    suspend fun getDigitalCatalogData(
        campaign: String,
        userType: String,
        documentNumber: String
    ): Flow<Resource<DigitalCatalogDataResponse>>

    /**
     * Fetching and closing a reminder alert take the same ReminderAlertRequest type but return
     * different response types.
     */
    suspend fun getReminderAlert(reminderAlertRequest: ReminderAlertRequest): Flow<Resource<ReminderAlertResponse>>

    suspend fun closeReminderAlert(reminderAlertRequest: ReminderAlertRequest): Flow<Resource<CloseReminderAlertResponse>>

    /**
     * The implementation maps this method to the data source's getUnBeatableSetsData and passes
     * campaign and then codigoProgram.
     */
    suspend fun getUnBeatableSets(
        campaign: String,
        codigoProgram: String
    ): Flow<Resource<UnBeatableSetsResponse>>

    suspend fun getPendingLegalTerms(): Flow<Resource<LegalTermsResponse>>

    /**
     * Takes a list so that several documents can be accepted in one call. What an empty list does
     * is decided further down, not here.
     */
    suspend fun acceptLegalTerms(@Body acceptLegalTermsRequest: List<AcceptTermsRequestDocument>): Flow<Resource<AcceptLegalTermsResponse>>

    suspend fun acknowledgeForTelesalesProducts(kitSociaEmpresariaRequest: KitSociaEmpresariaRequest): Flow<Resource<KitSociaEmpresariaResponse>>

    suspend fun getHomePopup(): Flow<Resource<PopUpDataResponse>>

    /**
     * popupCode is passed apart from the request body, so one request type can target different
     * popups.
     */
    suspend fun setPopUpVisualisation(
        popupCode: String,
        popUpVisualisationRequest: PopUpVisualisationRequest
    ): Flow<Resource<PopUpVisualisationResponse>>

    suspend fun getInformativePopUpData(): Flow<Resource<InformativePopUpResponse>>

}
