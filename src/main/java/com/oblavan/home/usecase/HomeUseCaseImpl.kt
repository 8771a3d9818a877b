/*
 * Builds the home screen's data, both the static text and the remote results. getHomeScreenData
 * assembles a HomeDataModel synchronously from string-repository keys and remote app content. The
 * suspend methods forward their parameters, or a request built from ConsultoraUtils, to
 * HomeDataRepository. Each one returns that repository flow after passing it through transform.
 * Inside transform, every upstream value goes to a per-feature collector that wraps the downstream
 * FlowCollector, so the collector decides what the caller receives.
 */
package com.oblavan.home.usecase

import com.oblavan.capabilities.R
import com.oblavan.capabilities.remoteconfig.data.remoteAppContent
import com.oblavan.capabilities.util.CommonExtensions.findCountrySpecificValue
import com.oblavan.capabilities.util.CommonExtensions.getValueOrFalse
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.CountryUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.data.remote.HomeDataRepository
import com.oblavan.home.models.HomeContent
import com.oblavan.home.models.HomeDataModel
import com.oblavan.home.models.banner.BannerDataRequest
import com.oblavan.home.models.banner.BannerDataResult
import com.oblavan.home.models.digitalCatalog.DigitalCatalogDataResult
import com.oblavan.home.models.earningsAndIncentives.FinanceDataResult
import com.oblavan.home.models.event.EventDataRequest
import com.oblavan.home.models.event.EventDataResult
import com.oblavan.home.models.informativepopup.InformativePopUpResponse
import com.oblavan.home.models.notificationBanner.CloseReminderAlertResult
import com.oblavan.home.models.notificationBanner.ReminderAlertRequest
import com.oblavan.home.models.notificationBanner.ReminderAlertResult
import com.oblavan.home.models.refreshdata.KitSociaEmpresariaDataResult
import com.oblavan.home.models.refreshdata.KitSociaEmpresariaRequest
import com.oblavan.home.popups.model.request.PopUpVisualisationRequest
import com.oblavan.home.popups.model.response.PopUpDataResponse
import com.oblavan.home.popups.model.response.PopUpVisualisationResponse
import com.oblavan.home.termsandconditions.model.response.LegalTermsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * Injected implementation of HomeUseCase with three collaborators. consultoraUtils supplies the
 * consultant fields used only by getEventData, homeDataRepository supplies every flow, and
 * stringRepository supplies the text for getHomeScreenData. The class keeps no mutable state of
 * its own, so its methods can be called in any order.
 */
class HomeUseCaseImpl @Inject constructor(
    private val consultoraUtils: ConsultoraUtils,
    private val homeDataRepository: HomeDataRepository,
    private val stringRepository: StringRepository
) : HomeUseCase {
    /**
     * Returns a new model on each call and does no suspension or network work, so it reflects the
     * string repository and the selected country as they are at that moment.
     */
    override fun getHomeScreenData(): HomeDataModel {
        // Most fields are looked up by string key. Some keys differ from the field name, such as
        // "newText", "addText" and "catalog" for the search-landing and catalog fields, so
        // renaming a field does not rename its key. errorText is the only field read through an
        // Android resource id rather than a key. incentivesTitleText and incentivesMessage both
        // use the same country fallback. For example, if the selected country's incentivesMessage
        // comes back as "", ifEmpty turns it into null and the global value is used instead. A
        // non-empty country value always wins.
        return HomeDataModel(
            homeContent = HomeContent(
                helloText = stringRepository.getStringResource("helloText"),
                youAreInText = stringRepository.getStringResource("youAreInText"),
                consultantPlaceOrderText = stringRepository.getStringResource("consultantPlaceOrderText"),
                consultantPlaceOrderCtaLabel = stringRepository.getStringResource("consultantPlaceOrderCtaLabel"),
                consultantDebtText = stringRepository.getStringResource("consultantDebtText"),
                payUntilText = stringRepository.getStringResource("payUntilText"),
                payHereText = stringRepository.getStringResource("payHereText"),
                trackingOrderText = stringRepository.getStringResource("trackingOrderText"),
                // Country-specific value, falling back to the global one when empty
                incentivesTitleText = remoteAppContent.findCountrySpecificValue(
                    CountryUtils.selectedCountry.value.isoCode.getValueOrEmpty()
                ).incentivesTitleText.getValueOrEmpty()
                    .ifEmpty { null } ?: remoteAppContent.global.incentivesTitleText,
                incentivesCardLabelText = stringRepository.getStringResource("incentivesCardLabelText"),
                incentivesCardAmountText = stringRepository.getStringResource("incentivesCardAmountText"),
                incentivesCardDescText = stringRepository.getStringResource("incentivesCardDescText"),
                incentivesSecondCardLabel = stringRepository.getStringResource("incentivesSecondCardLabel"),
                incentivesSecondCardDescription = stringRepository.getStringResource("incentivesSecondCardDescription"),
                incentivesSecondCardCtaLabel = stringRepository.getStringResource("incentivesSecondCardCtaLabel"),
                incentivesThirdCardLabel = stringRepository.getStringResource("incentivesThirdCardLabel"),
                eventTitleText = stringRepository.getStringResource("eventTitleText"),
                searchLandingNewText = stringRepository.getStringResource("newText"),
                searchLandingIncludesDiscountText = stringRepository.getStringResource("includesDiscount"),
                searchLandingMustChooseAToneText = stringRepository.getStringResource("mustChooseAToneText"),
                searchLandingNotifyMeText = stringRepository.getStringResource("notifyMeText"),
                searchLandingAddToCartText = stringRepository.getStringResource("addText"),
                searchLandingChooseOptionText = stringRepository.getStringResource("chooseOptionText"),
                searchLandingCustomerText = stringRepository.getStringResource("searchLandingCustomerText"),
                searchLandingDiscountText = stringRepository.getStringResource("discountText"),
                productCarouselCustomCardLabel = stringRepository.getStringResource("productCarouselCustomCardLabel"),
                digitalCatalogTitle = stringRepository.getStringResource("digitalCatalogTitle"),
                digitalCatalogSubtitleCatalogText = stringRepository.getStringResource("catalog"),
                digitalCatalogCtaLabel = stringRepository.getStringResource("digitalCatalogCtaLabel"),
                digitalCatalogShareCtaLabel = stringRepository.getStringResource("digitalCatalogShareCtaLabel"),
                digitalCatalogCopyCtaLabel = stringRepository.getStringResource("digitalCatalogCopyCtaLabel"),
                revistaTitleText = stringRepository.getStringResource("revistaTitleText"),
                liquidacionsTitleText = stringRepository.getStringResource("liquidacionsTitleText"),
                myAcademyTitleText = stringRepository.getStringResource("myAcademyTitleText"),
                chatBotWelcomeMsg = stringRepository.getStringResource("chatBotWelcomeMsg"),
                offersOfTheDayHrsLabel = stringRepository.getStringResource("offersOfTheDayHrsLabel"),
                offersOfTheDayMinLabel = stringRepository.getStringResource("offersOfTheDayMinLabel"),
                offersOfTheDaySecLabel = stringRepository.getStringResource("offersOfTheDaySecLabel"),
                offersOfTheDayButtonTitle = stringRepository.getStringResource("offersOfTheDayButtonTitle"),
                messageForYourClientsText = stringRepository.getStringResource("messageForYourClientsText"),
                sendText = stringRepository.getStringResource("sendText"),
                errorText = stringRepository.getString(R.string.someErrorOccuredText),
                yiroBanner = stringRepository.getStringResource("yiro_banner"),
                incentivesMessage = remoteAppContent.findCountrySpecificValue(
                    CountryUtils.selectedCountry.value.isoCode.getValueOrEmpty()
                ).incentivesMessage.getValueOrEmpty()
                    .ifEmpty { null } ?: remoteAppContent.global.incentivesMessage,
            )
        )
    }

    /**
     * Records that a popup was shown. flag becomes dontShowAgain and informativePopupId goes
     * through as popupId even when it is null. isNewApp is always sent as true. popupCode travels
     * separately from the request body. Each response, which may be null, is handed to
     * PopUpVisualisationCollector.
     */
    override suspend fun setPopUpVisualisation(
        popupCode: String,
        flag: Boolean,
        informativePopupId: String?
    ): Flow<PopUpVisualisationResponse?> =
        homeDataRepository.setPopUpVisualisation(
            popupCode = popupCode, PopUpVisualisationRequest(
                dontShowAgain = flag,
                popupId = informativePopupId,
                isNewApp = true
            )
        ).transform { PopUpVisualisationCollector(this).emit(it) }

    /**
     * Sends the caller's request unchanged and routes each repository value through
     * AcknowledgeForTelesalesProductsCollector.
     */
    override suspend fun acknowledgeForTelesalesProducts(
        kitSociaEmpresariaRequest: KitSociaEmpresariaRequest
    ): Flow<KitSociaEmpresariaDataResult> =
        homeDataRepository.acknowledgeForTelesalesProducts(
            kitSociaEmpresariaRequest
        ).transform { AcknowledgeForTelesalesProductsCollector(this).emit(it) }

    /**
     * The three strings are passed through positionally in the same order. Swapping them here
     * would not fail to compile, so keep the order aligned with the repository signature.
     */
    override suspend fun getDigitalCatalogData(
        campaign: String,
        userType: String,
        documentNumber: String
    ): Flow<DigitalCatalogDataResult> {
        // Each emitted catalog value reaches the caller only through DigitalCatalogDataCollector.
        return homeDataRepository.getDigitalCatalogData(campaign, userType, documentNumber)
            .transform { DigitalCatalogDataCollector(this).emit(it) }
    }

    /**
     * All five parameters are strings and are forwarded untouched, including minimalAmount. No
     * parsing or validation happens at this layer.
     */
    override suspend fun getEarningsIncentivesData(
        campaignId: String,
        campaign: String,
        regionCode: String,
        zoneCode: String,
        minimalAmount: String
    ): Flow<FinanceDataResult> {
        // The argument order must match the repository parameters exactly, because positional
        // String arguments can be transposed without a type error.
        return homeDataRepository.getEarningsIncentivesData(
            campaignId,
            campaign,
            regionCode,
            zoneCode,
            minimalAmount
        ).transform { EarningsIncentivesDataCollector(this).emit(it) }
    }

    /**
     * Fetches the reminder alert for the given request. What the caller sees is whatever
     * ReminderAlertCollector emits for each value.
     */
    override suspend fun getReminderAlert(reminderAlertRequest: ReminderAlertRequest): Flow<ReminderAlertResult> {
        return homeDataRepository.getReminderAlert(reminderAlertRequest).transform { ReminderAlertCollector(this).emit(it) }
    }

    /**
     * Uses the same ReminderAlertRequest type as getReminderAlert but a different repository call
     * and a different collector, CloseReminderAlertCollector.
     */
    override suspend fun closeReminderAlert(reminderAlertRequest: ReminderAlertRequest): Flow<CloseReminderAlertResult> {
        return homeDataRepository.closeReminderAlert(reminderAlertRequest).transform { CloseReminderAlertCollector(this).emit(it) }
    }

    /**
     * bGetOdd is passed straight to the repository without interpretation here.
     */
    override suspend fun getBannerData(
        bannerDataRequest: BannerDataRequest,
        bGetOdd: Boolean
    ): Flow<BannerDataResult> {
        // Each banner response is mapped by GetBannerDataCollector before it reaches the caller.
        return homeDataRepository.getBannerData(bannerDataRequest, bGetOdd).transform { GetBannerDataCollector(this).emit(it) }
    }

    /**
     * Takes no parameters, so the repository alone determines which terms are pending. Values from
     * PendingLegalTermsCollector may be null.
     */
    override suspend fun getPendingLegalTerms(): Flow<LegalTermsResponse?> {
        return homeDataRepository.getPendingLegalTerms().transform { PendingLegalTermsCollector(this).emit(it) }
    }

    /**
     * Same pass-through pattern as the other flows. HomePopupCollector handles each value and may
     * emit null.
     */
    override suspend fun getHomePopup(): Flow<PopUpDataResponse?> {
        return homeDataRepository.getHomePopup().transform { HomePopupCollector(this).emit(it) }
    }

    /**
     * Informative popup data flows through InformativePopUpCollector. Its id is what callers later
     * pass to setPopUpVisualisation as informativePopupId.
     */
    override suspend fun getInformativePopUpData(): Flow<InformativePopUpResponse?> {
        return homeDataRepository.getInformativePopUpData().transform { InformativePopUpCollector(this).emit(it) }
    }

    /**
     * Only the cap, maxEvents, comes from the caller. Every other request field is read from
     * consultoraUtils when the method runs, so the request reflects the consultant state at that
     * moment.
     */
    override suspend fun getEventData(maxEvents: Int): Flow<EventDataResult> {
        // Nullable consultant fields are normalised through getValueOrEmpty, or getValueOrFalse
        // for isTestUser, so missing values do not become nulls in the request. withExclusiveOffer
        // is fixed to true and daysToBill to 0 regardless of the billing dates.
        // totalAmountPreviousOrder uses a safe call, so a null lastOrderTotalAmount skips toInt
        // and goes straight to getValueOrEmpty. max carries maxEvents unchanged, with no bounds
        // check.
        val request = EventDataRequest(
            withExclusiveOffer = true,
            campaign = consultoraUtils.campaign.getValueOrEmpty(),
            programCode = consultoraUtils.programCode.getValueOrEmpty(),
            region = consultoraUtils.regionCode.getValueOrEmpty(),
            zone = consultoraUtils.zoneCode.getValueOrEmpty(),
            zoneId = consultoraUtils.zoneId.getValueOrEmpty(),
            newConsecutive = consultoraUtils.consecutiveNew.getValueOrEmpty(),
            associateConsultant = consultoraUtils.associateConsultora.getValueOrEmpty(),
            daysToBill = 0,
            starBillDay = consultoraUtils.billingStartDate.getValueOrEmpty(),
            endBillDay = consultoraUtils.billingEndDate.getValueOrEmpty(),
            currency = consultoraUtils.currencySymbol.getValueOrEmpty(),
            userTest = consultoraUtils.isTestUser.getValueOrFalse(),
            totalAmountPreviousOrder = consultoraUtils.lastOrderTotalAmount?.toInt()
                .getValueOrEmpty(),
            personalizationDummy = consultoraUtils.personalisationData.getValueOrEmpty(),
            max = maxEvents
        )
        // The request goes out as a named argument. Each result is then handled by
        // EventDataCollector before it reaches the caller.
        return homeDataRepository.getEventData(eventDataRequest = request).transform { EventDataCollector(this).emit(it) }
    }
}
