package com.oblavan.common.data.network

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.addtocart.AddGiftProductToCartRequest
import com.oblavan.common.model.addtocart.AddToCartRequest
import com.oblavan.common.model.addtocart.response.AddRewardToCartRequest
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementInsertLogRequestBody
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementOrderRequestParams
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementRequestParams
import com.oblavan.common.model.alternativereplacement.response.AlternativeReplacementLogResponse
import com.oblavan.common.model.alternativereplacement.response.AlternativeReplacementOrderResponse
import com.oblavan.common.model.alternativereplacement.response.AlternativeReplacementResponse
import com.oblavan.common.model.bestearnings.request.BestEarningsRequestBody
import com.oblavan.common.model.bestearnings.response.BestEarningsResponse
import com.oblavan.common.model.bestearningsreplacement.BestEarningsReplacementResponse
import com.oblavan.common.model.bestearningsreplacement.request.BestEarningsReplacementRequestBody
import com.oblavan.common.model.bonuses.BonusResponse
import com.oblavan.common.model.debt.DebtDataResponse
import com.oblavan.common.model.digitalcatalog.DigitalCatalogMessageResponse
import com.oblavan.common.model.festival.FestivalRequestParams
import com.oblavan.common.model.festival.FestivalResponse
import com.oblavan.common.model.festival.config.GetFestivalConfigResponse
import com.oblavan.common.model.gana.EventBannerRequest
import com.oblavan.common.model.gana.GanaEventBannerData
import com.oblavan.common.model.gana.GanaEventsData
import com.oblavan.common.model.multibilling.MultiBillingDatesQuery
import com.oblavan.common.model.multibilling.MultiBillingDatesResponse
import com.oblavan.common.model.myAcademy.MyAcademyQuery
import com.oblavan.common.model.myAcademy.MyAcademyResponse
import com.oblavan.common.model.notifications.GetNotificationsRequest
import com.oblavan.common.model.notifications.NotificationResponse
import com.oblavan.common.model.orderby.OrderByResponse
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetRequestQuery
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetResponse
import com.oblavan.common.model.outofstock.SetReminderRequest
import com.oblavan.common.model.outofstock.SetReminderResponse
import com.oblavan.common.model.pdp.BrillanteProductListResponse
import com.oblavan.common.model.pdp.BrillianteRequest
import com.oblavan.common.model.pdp.ProductListRequest
import com.oblavan.common.model.pdp.ProductListResponse
import com.oblavan.common.model.pedidoproductdata.PedidoProductDataQuery
import com.oblavan.common.model.pedidoproductdata.PedidoProductResponse
import com.oblavan.common.model.pedidoproductdata.PendingOrdersAmountResponse
import com.oblavan.common.model.pedidoreserve.PedidoReserveRequest
import com.oblavan.common.model.pedidoreserve.PedidoReserveResponse
import com.oblavan.common.model.prizes.PrizeConfigurationResponse
import com.oblavan.common.model.prizes.SaveGiftRequest
import com.oblavan.common.model.relatedoffer.RelatedOfferRequest
import com.oblavan.common.model.relatedoffer.RelatedOfferResponse
import com.oblavan.common.model.removefromcart.RemoveFromCartRequest
import com.oblavan.common.model.removefromcart.RemoveFromCartResponse
import com.oblavan.common.model.search.PersonalisationResponse
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.SearchResponse
import com.oblavan.common.model.searchcategory.SearchCategoryDataX
import com.oblavan.common.model.searchcategory.SearchCategoryRequestParams
import com.oblavan.common.model.suggestedcart.SuggestedCartResponse
import com.oblavan.common.model.suggestedreplacement.SuggestedReplacementResponse
import com.oblavan.common.model.suggestedreplacement.request.SuggestedReplacementLogRequestBody
import com.oblavan.common.model.suggestedreplacement.request.SuggestedReplacementRequestParams
import com.oblavan.common.model.undoreserve.UndoReserveRequest
import com.oblavan.common.model.undoreserve.UndoReserveResponse
import com.oblavan.common.model.upselling.OfferConfigurationQuery
import com.oblavan.common.model.upselling.OfferConfigurationResponse
import com.oblavan.common.model.upselling.UpsellingPrizeRequest

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Single shared instance that forwards each request to apiService without altering arguments or
 * results. Every method wraps its call in withContext(ioCoroutineDispatcher), so any blocking work
 * inside the service call runs on that dispatcher rather than on the caller's thread. The
 * dispatcher is a constructor parameter, so tests can pass their own. withContext suspends the
 * caller until the call returns. If the caller is cancelled meanwhile, the result is discarded and
 * cancellation is rethrown.
 */
@Singleton
class CommonRemoteDataSource @Inject constructor(
    private val apiService: CommonApiService,
    private val ioCoroutineDispatcher: CoroutineDispatcher,
) {

    /**
     * No declared return type, so this public signature is inferred from
     * apiService.addProductToCart. Changing the service's return type changes this method's type
     * for every caller without an edit here. The same holds for the other methods written without
     * a return type.
     */
    suspend fun addProductToCart(addToCartRequest: AddToCartRequest) = withContext(ioCoroutineDispatcher) {
        apiService.addProductToCart(addToCartRequest)
    }

    /**
     * Gift products go through their own service call rather than addProductToCart. The return
     * type is inferred from that call.
     */
    suspend fun addGiftProductToCart(addGiftProductToCartRequest: AddGiftProductToCartRequest) =
        withContext(ioCoroutineDispatcher) {
            apiService.addGiftProducToCart(addGiftProductToCartRequest)
        }

    /**
     * This and removePdpProductFromCart call the same service method with the same request. They
     * differ only in the return type this layer declares.
     */
    suspend fun removeProductFromCart(removeFromCartRequest: RemoveFromCartRequest) = withContext(ioCoroutineDispatcher) {
        apiService.removeProductFromCart(removeFromCartRequest)
    }

    suspend fun getBestEarningsOffers(bestEarningsRequestBody: BestEarningsRequestBody): Resource<BestEarningsResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.getBestEarningsOffers(bestEarningsRequestBody)
        }

    suspend fun getBestSellingOffers(searchRequest: SearchRequest): Resource<SearchResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.getBestSellingOffers(searchRequest)
        }

    suspend fun getBonusesData(campaignId: String): Resource<BonusResponse> = withContext(ioCoroutineDispatcher) {
        apiService.getBonusesData(campaignId)
    }

    suspend fun getBrillanteProductList(productListRequest: BrillianteRequest): Resource<BrillanteProductListResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.getBrillanteProductList(productListRequest)
        }


    /**
     * The payload type is nullable, so callers must handle an absent response body even when the
     * call itself succeeds.
     */
    suspend fun getDebtData(isTestUser: Boolean): Resource<DebtDataResponse?> =
        withContext(ioCoroutineDispatcher) {
            apiService.getDebtData(isTestUser)
        }

    suspend fun getDigitalCatalogMessageData(campaign: String): Resource<DigitalCatalogMessageResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.callDigitalCatalogMessageAPI(campaign)
        }

    suspend fun getEventBanner(eventBannerRequest: EventBannerRequest): Resource<GanaEventBannerData> =
        withContext(ioCoroutineDispatcher) {
            apiService.getEventBanner(eventBannerRequest)
        }

    suspend fun getFestivalConfig(campaign: String): Resource<GetFestivalConfigResponse> =
        withContext(ioCoroutineDispatcher) {
            // Named argument binds the value to the service's campaign parameter by name rather
            // than by position.
            apiService.getFestivalConfig(campaign = campaign)
        }

    suspend fun getFestivalData(festivalRequestParams: FestivalRequestParams): Resource<FestivalResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.getFestivalData(festivalRequestParams)
        }

    /**
     * enableCache is forwarded unchanged. Whether a cached result is used is decided by the
     * service, not by this layer.
     */
    suspend fun getGanaEventsData(
        campaignID: Int,
        enableCache: Boolean
    ): Resource<GanaEventsData?> =
        withContext(ioCoroutineDispatcher) {
            apiService.getGanaEventsData(campaignID, enableCache)
        }

    suspend fun getMultiBillingDates(multiBillingDatesQuery: MultiBillingDatesQuery): Resource<MultiBillingDatesResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.getMultiBillingDates(multiBillingDatesQuery)
        }

    suspend fun getMyAcademyData(myAcademyQuery: MyAcademyQuery): Resource<MyAcademyResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.getMyAcademyResponseData(myAcademyQuery)
        }

    suspend fun getNotifications(request: GetNotificationsRequest): Resource<NotificationResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.getNotifications(request)
        }

    suspend fun getOfferConfigurationData(offerConfigurationQuery: OfferConfigurationQuery): Resource<OfferConfigurationResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.callOfferConfigurationAPI(offerConfigurationQuery)
        }

    suspend fun getOrderByList(): Resource<OrderByResponse> = withContext(ioCoroutineDispatcher) {
        apiService.getOrderByListResponseData()
    }

    suspend fun getOrdersList(pedidoGetRequestQuery: PedidoGetRequestQuery): Resource<PedidoGetResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.getOrdersList(pedidoGetRequestQuery)
        }

    suspend fun getPedidoProductData(pedidoProductDataQuery: PedidoProductDataQuery): Resource<PedidoProductResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.getPedidoProductData(pedidoProductDataQuery)
        }

    suspend fun getPendingOrdersAmount(campaign: String): Resource<PendingOrdersAmountResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.callPendingOrdersAmountAPI(campaign)
        }

    /**
     * Campaign is an Int here but a String for getBonusesData, getDigitalCatalogMessageData and
     * getPendingOrdersAmount. Callers must convert to the type each endpoint takes.
     */
    suspend fun getPersonalisationData(campaignId: Int): Resource<PersonalisationResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.getPersonalisationData(campaignId)
        }

    suspend fun getProductList(productListRequest: ProductListRequest): Resource<ProductListResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.getProductList(productListRequest)
        }

    suspend fun getRecommendationOffers(searchRequest: SearchRequest): Resource<SearchResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.getRecommendationOffers(searchRequest)
        }

    suspend fun getRelatedOffers(relatedOffersRequest: RelatedOfferRequest): Resource<RelatedOfferResponse?> =
        withContext(ioCoroutineDispatcher) {
            apiService.getRelatedOffers(relatedOffersRequest)
        }

    suspend fun getSearchCategoryData(searchCategoryRequestParams: SearchCategoryRequestParams): Resource<SearchCategoryDataX> =
        withContext(ioCoroutineDispatcher) {
            apiService.getSearchCategoryData(searchCategoryRequestParams)
        }

    /**
     * Arguments are passed positionally as (campaign, consultantCode), so their order must match
     * the service signature.
     */
    suspend fun getSuggestedCartProducts(campaign: Int, consultantCode: String): Resource<SuggestedCartResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.callSuggestedCartProducts(campaign, consultantCode)
        }

    suspend fun getSuggestedReplacement(suggestiveReplacementRequestParams: SuggestedReplacementRequestParams): Resource<SuggestedReplacementResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.getSuggestedReplacement(suggestiveReplacementRequestParams)
        }

    suspend fun insertAlternativeReplacementLog(requestBody: AlternativeReplacementInsertLogRequestBody): Resource<AlternativeReplacementLogResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.insertAlternativeReplacementLog(requestBody)
        }

    suspend fun insertSuggestedReplacementLog(requestBody: SuggestedReplacementLogRequestBody): Resource<SuggestedReplacementResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.insertSuggestedReplacementLog(requestBody)
        }

    /**
     * Return type is inferred from apiService.migrateCampaign. appVersion and campaign are both
     * Int and passed positionally, so swapping them would still compile.
     */
    suspend fun migrateCampaign(appVersion: Int, campaign: Int) = withContext(ioCoroutineDispatcher) {
        apiService.migrateCampaign(appVersion, campaign)
    }

    /**
     * Uses the service's addToCartProductFromBill call, not addProductToCart. The same
     * AddToCartRequest type is routed to a different service method depending on which of the two
     * is called.
     */
    suspend fun addToCartProductFromCheckout(addToCartRequest: AddToCartRequest) =
        withContext(ioCoroutineDispatcher) {
            apiService.addToCartProductFromBill(addToCartRequest)
        }

    /**
     * Declares Resource<RemoveFromCartResponse?>, so callers receive a nullable payload.
     * removeProductFromCart exposes whatever type the service returns.
     */
    suspend fun removePdpProductFromCart(removeFromCartRequest: RemoveFromCartRequest): Resource<RemoveFromCartResponse?> =
        withContext(ioCoroutineDispatcher) {
            apiService.removeProductFromCart(removeFromCartRequest)
        }

    suspend fun replaceBestEarningsOffers(bestEarningsReplacementRequestBody: BestEarningsReplacementRequestBody): Resource<BestEarningsReplacementResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.replaceBestEarningsOffers(bestEarningsReplacementRequestBody)
        }

    suspend fun reserveOrder(pedidoReserveRequest: PedidoReserveRequest): Resource<PedidoReserveResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.reserveOrder(pedidoReserveRequest)
        }

    /**
     * Return type is inferred from apiService.search, unlike getBestSellingOffers and
     * getRecommendationOffers, which declare Resource<SearchResponse> for the same request type.
     */
    suspend fun search(searchRequest: SearchRequest) = withContext(ioCoroutineDispatcher) {
        apiService.search(searchRequest)
    }

    /**
     * A null body is accepted and passed through as is. Nothing here checks it before the call.
     */
    suspend fun setReminder(body: SetReminderRequest?): Resource<SetReminderResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.setReminder(body)
        }

    suspend fun undoReserve(undoReserveRequest: UndoReserveRequest): Resource<UndoReserveResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.undoReserve(undoReserveRequest)
        }

    /**
     * Resource<Unit> carries only the outcome of the call, with no payload to read.
     */
    suspend fun autoSaveGift(saveGiftRequest: SaveGiftRequest): Resource<Unit> =
        withContext(ioCoroutineDispatcher) {
            apiService.autoSaveGift(saveGiftRequest)
        }

    suspend fun getPrizeConfig(campaignId: Int, consultantId: Int, countryId: Int): Resource<PrizeConfigurationResponse> =
        withContext(ioCoroutineDispatcher) {
            // Named arguments keep the three Int identifiers from being swapped. Positionally, any
            // order would compile.
            apiService.getPrizeConfig(campaignId = campaignId, consultantId = consultantId, countryId = countryId)
        }

    /**
     * Return type is inferred from apiService.addRewardToCart.
     */
    suspend fun addRewardToCart(addToCartRequest: AddRewardToCartRequest) =
        withContext(ioCoroutineDispatcher) {
            apiService.addRewardToCart(addToCartRequest)
        }

    suspend fun updateUpsellingPrize(upsellingPrizeRequest: UpsellingPrizeRequest) =
        withContext(ioCoroutineDispatcher) {
            apiService.updateUpsellingPrize(upsellingPrizeRequest)
        }
    /**
     * Return type is inferred from apiService.getBonusesHistory. The campaign id is a String, as
     * in getBonusesData.
     */
    suspend fun getBonusesHistory(campaignId: String)=withContext(ioCoroutineDispatcher) {
        apiService.getBonusesHistory(campaignId)
    }

    suspend fun getAlternativeReplacement(alternativeReplacementRequestParams: AlternativeReplacementRequestParams): Resource<AlternativeReplacementResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.getAlternativeReplacement(alternativeReplacementRequestParams)
        }

    suspend fun getAlternativeReplacementForOrder(
        alternativeReplacementOrderRequestParams: AlternativeReplacementOrderRequestParams
    ): Resource<AlternativeReplacementOrderResponse> = withContext(ioCoroutineDispatcher) {
        apiService.getAlternativeReplacementForOrder(alternativeReplacementOrderRequestParams)
    }
}
