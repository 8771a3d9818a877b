/*
 * Implements the order use case by drawing on three sources: the remote order repository for
 * network calls, ConsultoraUtils for the current campaign, zone, zone manager and country values,
 * and app preferences for a stored flag. Remote reads return Flows of Resource, and most of them
 * hand back a new flow that re-emits each item of the repository's flow unchanged. Screen texts
 * are built synchronously from the string repository, with zone manager names put into the
 * reservation popup texts. The stock-out log call suspends until the repository flow finishes. The
 * reserved-order flag is written and read through the same preferences pair.
 */
package com.oblavan.order.usecase

import com.oblavan.capabilities.R
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository
import com.oblavan.order.models.OffersDetailResponse
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.models.PedidoConfiguracionResponse
import com.oblavan.order.models.RelatedOffersRequest
import com.oblavan.order.models.UpsellingConfigurationQuery
import com.oblavan.order.models.UpsellingConfigurationResponse
import com.oblavan.order.models.cashpayment.CashPaymentAmountResponse
import com.oblavan.order.models.loyaltyprogram.GiftProductQuery
import com.oblavan.order.models.loyaltyprogram.GiftProductResponse
import com.oblavan.order.models.stockout.request.FADStockOutLogRequestBody
import unnamed.formatWithSeparator
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Stateless apart from its four injected collaborators, so every call reads the current campaign,
 * zone and country from ConsultoraUtils again instead of caching them.
 */
class OrderUseCaseImpl @Inject constructor(
    private val stringRepository: StringRepository,
    private val orderRemoteDataRepository: OrderRemoteDataRepository,
    private val consultoraUtils: ConsultoraUtils,
    private val appPreferencesStorageContract: AppPreferencesStorageContract
) : OrderUseCase {

    /**
     * Passes the repository flow straight through; the campaign value goes through getValueOrEmpty
     * and is then turned into a String, because the repository takes the campaign as text here.
     */
    override suspend fun calculateCashPayment(): Flow<Resource<CashPaymentAmountResponse>> {
        return orderRemoteDataRepository.calculateCashPayment(
            consultoraUtils.getCampaign().getValueOrEmpty().toString()
        )
    }

    /**
     * The repository method runs as soon as this suspend function is called, but its flow is
     * collected only when the returned flow is collected; each Resource is emitted unchanged, in
     * order.
     */
    override suspend fun getLoyaltyProgramData(giftProductQuery: GiftProductQuery): Flow<Resource<GiftProductResponse>> {
        val data = orderRemoteDataRepository.getLoyaltyProgramData(giftProductQuery)

        return flow {
            data.collect {
                emit(it)
            }
        }
    }

    /**
     * Uses the same string resource as orderFoundText in getOrderScreenContent, so both give the
     * same text.
     */
    override fun getOrderFoundText() = stringRepository.getString(R.string.foundOrderText)

    /**
     * Always reports DataStatus.Success, since every value comes from local string lookups. The
     * zone manager is fetched once and used for both reservation popups, where the
     * "#ZoneManagerName" placeholder is replaced by its comma-separated form. The last five labels
     * are looked up by key name, and three of them also by the country ISO code.
     */
    override fun getOrderScreenContent(): OrderScreenDataModel {
        val zoneManager = consultoraUtils.getZoneManager()
        return OrderScreenDataModel(
            status = DataStatus.Success,
            screenNameText = stringRepository.getString(R.string.order_screen_text),
            seeMoreOffersText = stringRepository.getString(R.string.productCarouselCustomCardLabel),
            dropDownPlaceholderText = stringRepository.getString(R.string.selectClientText),
            textFieldPlaceholderText = stringRepository.getString(R.string.enterProductCodeText),
            discountInformationText = stringRepository.getString(R.string.discountInformationText),
            tabText1 = stringRepository.getString(R.string.myOrderText),
            tabText2 = stringRepository.getString(R.string.gana),
            enterOrderText = stringRepository.getString(R.string.enterOrderText),
            notifyMeText = stringRepository.getString(R.string.notifyMe),
            chooseOptionText = stringRepository.getString(R.string.chooseOptionText),
            addToCartText = stringRepository.getString(R.string.addToCart),
            catalogText = stringRepository.getString(R.string.catalogText),
            clientText = stringRepository.getString(R.string.clientText),
            ganaText = stringRepository.getString(R.string.ganaText),
            orderFoundText = stringRepository.getString(R.string.foundOrderText),
            clearText = stringRepository.getString(R.string.cerrarText),
            similarOffersText = stringRepository.getString(R.string.similarOffersText),
            minimumAmountText = stringRepository.getString(R.string.minimumAmountText),
            maximumAmountTitleText = stringRepository.getString(R.string.maxAmountTitleText),
            maximumAmountBodyText = stringRepository.getString(R.string.maxAmountBodyText),
            maximumAmountButtonTitleText = stringRepository.getString(R.string.maxAmountButtonTitleText),
            discountText = stringRepository.getString(R.string.discountPopupText),
            bottomSheetMultiBillingDiscountText = stringRepository.getString(R.string.multi_billing_discount),
            bottomSheetTermsCondition4 = stringRepository.getString(R.string.terms_condition_4),
            reservationPopupTitle = stringRepository.getString(R.string.reservationPopupTitle),
            reservationPopupSubtitle = stringRepository.getString(R.string.reservationPopupSubtitle).replace(
                "#ZoneManagerName",
                zoneManager.formatWithSeparator(",")
            ),
            reservationPopupErrorTitle = stringRepository.getString(R.string.reservationPopupErrorTitle),
            reservationPopupErrorSubTitle = stringRepository.getString(R.string.reservationPopupErrorSubtitle).replace(
                "#ZoneManagerName",
                zoneManager.formatWithSeparator(",")
            ),
            sendOnWhatsapp = stringRepository.getString(R.string.sendOnWhatsapp),
            callHer = stringRepository.getString(R.string.callHer),
            includesDiscount = stringRepository.getStringResource("includesDiscount"),
            discountTextLabel = stringRepository.getStringResource("discountText"),
            infoMessageOnPDNKit = stringRepository.getStringResource(
                "pdnKitInfoMsg",
                consultoraUtils.getCountryIso().getValueOrEmpty()
            ),
            boldInfoMessageOnPDNKit = stringRepository.getStringResource(
                "pdnKitBoldInfoMsg",
                consultoraUtils.getCountryIso().getValueOrEmpty()
            ),
            bonusLabel = stringRepository.getStringResource(
                "bonus",
                consultoraUtils.getCountryIso().getValueOrEmpty()
            )
        )
    }

    /**
     * Forwards the campaign, region and zone unchanged and re-emits each Resource the repository
     * flow produces.
     */
    override suspend fun getPedidoConfiguracionData(
        campaignId: Int,
        regionCode: String,
        zoneCode: String
    ): Flow<Resource<PedidoConfiguracionResponse>> {
        val data = orderRemoteDataRepository.getPedidoConfiguracionData(
            campaignId,
            regionCode,
            zoneCode
        )

        return flow {
            data.collect {
                emit(it)
            }
        }
    }

    /**
     * Same pass-through pattern as getLoyaltyProgramData: the request object goes to the
     * repository unchanged.
     */
    override suspend fun getRelatedOffers(relatedOffersRequest: RelatedOffersRequest): Flow<Resource<OffersDetailResponse>> {
        val data = orderRemoteDataRepository.getRelatedOffers(
            relatedOffersRequest
        )

        return flow {
            data.collect {
                emit(it)
            }
        }
    }

    /**
     * Same pass-through pattern: the query goes to the repository unchanged and each Resource is
     * re-emitted.
     */
    override suspend fun getUpsellingConfigurationData(upsellingConfigurationQuery: UpsellingConfigurationQuery): Flow<Resource<UpsellingConfigurationResponse>> {
        val data = orderRemoteDataRepository.getUpsellingConfigurationData(
            upsellingConfigurationQuery
        )

        return flow {
            data.collect {
                emit(it)
            }
        }
    }

    /**
     * The with(CommonExtensions) scope brings getValueOrFalse into reach as a member extension,
     * which turns the stored upselling value into a plain Boolean.
     */
    override fun getValueForOrderReservedAtLeastOnce(): Boolean {
        return with(CommonExtensions) {
            appPreferencesStorageContract.getUpsellingData().getValueOrFalse()
        }
    }

    /**
     * Unlike calculateCashPayment, this passes the campaign from ConsultoraUtils into the request
     * body as is, together with the zone id. The empty collect is what runs the repository flow,
     * so the request is made and this function returns only after that flow completes; its emitted
     * values are discarded.
     */
    override suspend fun insertFADStockOutLog(
        cuv: String, amount: Int, unitPrice: Int
    ) {
        orderRemoteDataRepository.insertFADStockOutLog(
            FADStockOutLogRequestBody(
                campaignId = consultoraUtils.getCampaign(),
                cuv = cuv,
                amount = amount,
                unitPrice = unitPrice,
                zoneId = consultoraUtils.getZoneId()
            )
        ).collect { }
    }

    /**
     * Writes through saveUpsellingData, the same storage that getValueForOrderReservedAtLeastOnce
     * reads, so a value set here is what that getter returns next.
     */
    override fun setValueForOrderReservedAtLeastOnce(isOrderReservedAtLeastOnce: Boolean) {
        appPreferencesStorageContract.saveUpsellingData(isOrderReservedAtLeastOnce)
    }
}
