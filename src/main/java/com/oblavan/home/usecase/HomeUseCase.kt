/*
 * Declares the operations the home screen layer uses to fetch and update its data: banners,
 * pending legal terms, the digital catalog, events, reminder alerts, pop-ups, and earnings and
 * incentives figures. Implementations supply the results, and callers reach them only through this
 * interface. Nothing here fixes an order in which the calls must be made.
 */
package com.oblavan.home.usecase

import com.oblavan.home.models.HomeDataModel
import com.oblavan.home.models.banner.BannerDataRequest
import com.oblavan.home.models.banner.BannerDataResult
import com.oblavan.home.models.digitalCatalog.DigitalCatalogDataResult
import com.oblavan.home.models.earningsAndIncentives.FinanceDataResult
import com.oblavan.home.models.event.EventDataResult
import com.oblavan.home.models.informativepopup.InformativePopUpResponse
import com.oblavan.home.models.notificationBanner.CloseReminderAlertResult
import com.oblavan.home.models.notificationBanner.ReminderAlertRequest
import com.oblavan.home.models.notificationBanner.ReminderAlertResult
import com.oblavan.home.models.refreshdata.KitSociaEmpresariaDataResult
import com.oblavan.home.models.refreshdata.KitSociaEmpresariaRequest
import com.oblavan.home.popups.model.response.PopUpDataResponse
import com.oblavan.home.popups.model.response.PopUpVisualisationResponse
import com.oblavan.home.termsandconditions.model.response.LegalTermsResponse
import kotlinx.coroutines.flow.Flow

/**
 * Every member except getHomeScreenData is a suspend function returning a Flow, so callers must
 * run inside a coroutine and collect the flow to get results.
 */
interface HomeUseCase {

    suspend fun getBannerData(
        bannerDataRequest: BannerDataRequest, bGetOdd: Boolean
    ): Flow<BannerDataResult>


    /**
     * The flow's element type is nullable, so a collector has to handle an emission that carries
     * no terms.
     */
    suspend fun getPendingLegalTerms(): Flow<LegalTermsResponse?>

    /**
     * All three parameters are non-null Strings, but the type does not rule out empty strings.
     */
    suspend fun getDigitalCatalogData(
        campaign: String,
        userType: String,
        documentNumber: String
    ): Flow<DigitalCatalogDataResult>

    suspend fun acknowledgeForTelesalesProducts(kitSociaEmpresariaRequest: KitSociaEmpresariaRequest): Flow<KitSociaEmpresariaDataResult>

    /**
     * This is the only member that neither suspends nor returns a Flow, so it can be called
     * outside a coroutine.
     */
    fun getHomeScreenData(): HomeDataModel

    /**
     * maxEvents is a plain Int, and nothing in the signature excludes zero or negative values.
     */
    suspend fun getEventData(maxEvents: Int): Flow<EventDataResult>

    // region get reminder alert
    suspend fun getReminderAlert(reminderAlertRequest: ReminderAlertRequest): Flow<ReminderAlertResult>

    // region close reminder alert
    suspend fun closeReminderAlert(reminderAlertRequest: ReminderAlertRequest): Flow<CloseReminderAlertResult>

    // region get home pop-up
    suspend fun getHomePopup(): Flow<PopUpDataResponse?>

    //set pop-up visualisation
    suspend fun setPopUpVisualisation(popupCode: String, flag: Boolean,
    informativePopupId: String? = null): Flow<PopUpVisualisationResponse?>

    /**
     * Like the other pop-up calls, this one emits a nullable response that collectors must check.
     */
    suspend fun getInformativePopUpData(): Flow<InformativePopUpResponse?>

    // region get earnings and incentives data
    suspend fun getEarningsIncentivesData(campaignId: String, campaign: String,
                                          regionCode: String, zoneCode: String,
                                          minimalAmount: String): Flow<FinanceDataResult>
}
