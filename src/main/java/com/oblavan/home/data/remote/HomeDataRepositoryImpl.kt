/*
 * Implements HomeDataRepository by handing each call to the injected HomeRemoteDataSource inside
 * makeSafeApiCall, together with the held Context. No method changes its arguments or results.
 * Each method builds a lambda that calls the data-source method with the matching purpose, then
 * returns the Flow that makeSafeApiCall produces. The data-source call runs inside that lambda, so
 * makeSafeApiCall, not this class, decides when it runs. The class keeps no state beyond its two
 * constructor dependencies.
 */
package com.oblavan.home.data.remote

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.home.data.network.HomeRemoteDataSource
import com.oblavan.home.models.banner.BannerDataRequest
import com.oblavan.home.models.event.EventDataRequest
import com.oblavan.home.models.informativepopup.InformativePopUpResponse
import com.oblavan.home.models.notificationBanner.ReminderAlertRequest
import com.oblavan.home.models.refreshdata.KitSociaEmpresariaRequest
import com.oblavan.home.models.refreshdata.KitSociaEmpresariaResponse
import com.oblavan.home.models.refreshdata.UnBeatableSetsResponse
import com.oblavan.home.popups.model.request.PopUpVisualisationRequest
import com.oblavan.home.popups.model.response.PopUpDataResponse
import com.oblavan.home.popups.model.response.PopUpVisualisationResponse
import com.oblavan.home.termsandconditions.model.request.AcceptTermsRequestDocument
import com.oblavan.home.termsandconditions.model.response.AcceptLegalTermsResponse
import com.oblavan.home.termsandconditions.model.response.LegalTermsResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import javax.inject.Inject

/**
 * homeRemoteDataSource is a public val, unlike context, so code holding this repository can reach
 * the data source directly.
 */
class HomeDataRepositoryImpl @Inject constructor(
    private val context: Context,
    val homeRemoteDataSource: HomeRemoteDataSource
) : HomeDataRepository {

    /**
     * No return type is written here, so Kotlin infers it from makeSafeApiCall. If the data
     * source's return type changes, the inferred type must still match the interface's Flow of
     * Resource of BannerDataResponse, or this override stops compiling.
     */
    override suspend fun getBannerData(
        bannerDataRequest: BannerDataRequest,
        bGetOdd: Boolean
    ) = makeSafeApiCall(context) {
        homeRemoteDataSource.getBannerData(bannerDataRequest, bGetOdd)
    }

    override suspend fun getEventData(eventDataRequest: EventDataRequest) =
        makeSafeApiCall(context) {
            homeRemoteDataSource.getEventData(eventDataRequest)
        }

    /**
     * Delegates to the data source's getUserRefreshData. appVersion is forwarded
     * as given.
     */
    override suspend fun getUserRefreshData(appVersion: String) =
        makeSafeApiCall(context) { homeRemoteDataSource.getUserRefreshData(appVersion) }

    override suspend fun getEarningsIncentivesData(
        campaignId: String,
        campaign: String,
        regionCode: String,
        zoneCode: String,
        minimalAmount: String
    ) = makeSafeApiCall(context) {
        // The argument order must match the data source's parameter list. All five are Strings, so
        // a mismatch would compile and send the wrong values.
        homeRemoteDataSource.getEarningsIncentivesData(
            campaignId,
            campaign,
            regionCode,
            zoneCode,
            minimalAmount
        )
    }

    override suspend fun getDigitalCatalogData(
        campaign: String,
        userType: String,
        documentNumber: String
    ) = makeSafeApiCall(context) {
        homeRemoteDataSource.getDigitalCatalogData(campaign, userType, documentNumber)
    }

    override suspend fun getReminderAlert(reminderAlertRequest: ReminderAlertRequest)=
        makeSafeApiCall(context) {
            homeRemoteDataSource.getReminderAlert(reminderAlertRequest)
        }

    override suspend fun closeReminderAlert(reminderAlertRequest: ReminderAlertRequest)=
        makeSafeApiCall(context) {
            homeRemoteDataSource.closeReminderAlert(reminderAlertRequest)
        }

    /**
     * Unlike the overrides above, this one states its return type, so any mismatch with
     * makeSafeApiCall's result is reported at this line.
     */
    override suspend fun getUnBeatableSets(
        campaign: String,
        codigoProgram: String
    ): Flow<Resource<UnBeatableSetsResponse>> = makeSafeApiCall(context){
        // The data source names this operation getUnBeatableSetsData, and the repository exposes
        // it without the Data suffix.
        homeRemoteDataSource.getUnBeatableSetsData(campaign,codigoProgram)
    }

    override suspend fun getPendingLegalTerms(): Flow<Resource<LegalTermsResponse>> = makeSafeApiCall(context) {
        homeRemoteDataSource.getPendingLegalTerms()
    }

    /**
     * The list is passed as it is, with no filtering or empty check before the call.
     */
    override suspend fun acceptLegalTerms(@Body acceptLegalTermsRequest: List<AcceptTermsRequestDocument>): Flow<Resource<AcceptLegalTermsResponse>> = makeSafeApiCall(context) {
        homeRemoteDataSource.acceptLegalTerms(acceptLegalTermsRequest)
    }

    override suspend fun acknowledgeForTelesalesProducts(kitSociaEmpresariaRequest: KitSociaEmpresariaRequest): Flow<Resource<KitSociaEmpresariaResponse>> = makeSafeApiCall(context) {
        homeRemoteDataSource.acknowledgeForTelesalesProducts(kitSociaEmpresariaRequest)
    }

    override suspend fun getHomePopup(): Flow<Resource<PopUpDataResponse>> = makeSafeApiCall(context) {
        homeRemoteDataSource.getHomePopup()
    }

    override suspend fun setPopUpVisualisation(popupCode: String, popUpVisualisationRequest: PopUpVisualisationRequest): Flow<Resource<PopUpVisualisationResponse>> = makeSafeApiCall(context) {
        homeRemoteDataSource.setPopUpVisualisation(popupCode, popUpVisualisationRequest)
    }

    /**
     * Each lambda in this class only calls the data source, and context is used only as the
     * argument to makeSafeApiCall.
     */
    override suspend fun getInformativePopUpData(): Flow<Resource<InformativePopUpResponse>> = makeSafeApiCall(context) {
        homeRemoteDataSource.getInformativePopUpData()
    }
}
