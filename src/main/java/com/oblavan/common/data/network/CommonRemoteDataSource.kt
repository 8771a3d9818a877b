/*
 * Wraps the endpoints of CommonApiService in suspend functions for cart changes, offers, orders,
 * replacements, festivals, prizes and bonuses. Every method follows the same path. withContext
 * moves the work onto the injected ioCoroutineDispatcher, the matching apiService call runs there,
 * and the private toResource at the end of the class turns the retrofit Response, or a missing
 * one, into a Resource. Some methods hand a request object to the service as a whole; others
 * unpack its fields into separate service arguments. The class holds no mutable state of its own,
 * so its methods impose no call order on each other.
 */
package com.oblavan.common.data.network

import com.oblavan.capabilities.network.rest.data.GenericErrorModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.toResource as asResource
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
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

import retrofit2.Response

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Scoped as a singleton, so every injection point in its component shares one instance; its only
 * fields are the service and the dispatcher, both fixed at construction. Because the dispatcher is
 * a constructor parameter rather than a hard-coded Dispatchers.IO, a test can pass its own
 * dispatcher and control where the blocks run.
 */
@Singleton
class CommonRemoteDataSource @Inject constructor(
    val apiService: CommonApiService,
    private val ioCoroutineDispatcher: CoroutineDispatcher,
) {

    /**
     * No declared return type, so this public signature is inferred from
     * apiService.addToCartProduct. Changing the service's return type changes this method's type
     * for every caller without an edit here. The same holds for the other methods written without
     * a return type.
     */
    suspend fun addProductToCart(addToCartRequest: AddToCartRequest) = withContext(ioCoroutineDispatcher) {
        // The toResource called here is the private extension at the end of the class. The
        // library's own toResource is imported only under the alias asResource, so this name
        // cannot reach the library function directly, and the private wrapper can call it without
        // recursing into itself. withContext suspends the caller until the block returns its last
        // value, the Resource. If the caller is cancelled in the meantime, it throws
        // CancellationException instead.
        apiService.addToCartProduct(addToCartRequest).toResource()
    }

    /**
     * Gift products go through their own service call rather than addToCartProduct. The return
     * type is inferred from that call.
     */
    suspend fun addGiftProductToCart(addGiftProductToCartRequest: AddGiftProductToCartRequest) =
        withContext(ioCoroutineDispatcher) {
            apiService.addGiftProductToCart(addGiftProductToCartRequest).toResource()
        }

    /**
     * removePdpProductFromCart calls the same service method but declares
     * Resource<RemoveFromCartResponse?>, while this one takes whatever type the service call
     * gives.
     */
    suspend fun removeProductFromCart(removeFromCartRequest: RemoveFromCartRequest) = withContext(ioCoroutineDispatcher) {
        apiService.removeFromCartProduct(removeFromCartRequest).toResource()
    }

    suspend fun getBestEarningsOffers(bestEarningsRequestBody: BestEarningsRequestBody): Resource<BestEarningsResponse> =
        withContext(ioCoroutineDispatcher) {
            // The request body goes to the service unchanged, so every field the endpoint needs
            // must already be set on it by the caller.
            apiService.getBestEarningsOffers(bestEarningsRequestBody).toResource()
        }

    suspend fun getBestSellingOffers(searchRequest: SearchRequest): Resource<SearchResponse> =
        withContext(ioCoroutineDispatcher) {
            // getBestSellingOffers, getRecommendationOffers and search all take a SearchRequest
            // and differ only in the service method they reach. Picking the wrong one of the three
            // still compiles and sends the same body to another endpoint.
            apiService.getBestSellingOffers(searchRequest).toResource()
        }

    suspend fun getBonusesData(campaignId: String): Resource<BonusResponse> = withContext(ioCoroutineDispatcher) {
        // Passes the campaign id as a String, while getGanaEventsData, getPersonalisationData and
        // getPrizeConfig take theirs as Int.
        apiService.getBonuses(campaignId).toResource()
    }

    suspend fun getBrillanteProductList(productListRequest: BrillianteRequest): Resource<BrillanteProductListResponse> =
        withContext(ioCoroutineDispatcher) {
            // Four fields are passed positionally, so their order must match the parameter order
            // of getBrillanteProductDetailsData. If two of them share a type, swapping them would
            // still compile.
            apiService.getBrillanteProductDetailsData(
                productListRequest.tipo,
                productListRequest.campaignId,
                productListRequest.nivelCaminoBrillanteId,
                productListRequest.cUV
            ).toResource()
        }


    /**
     * The data may be null, so callers must handle an absent response body even when the call
     * itself succeeds.
     */
    suspend fun getDebtData(isTestUser: Boolean): Resource<DebtDataResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.getDebtData(isTestUser).toResource()
        }

    suspend fun getDigitalCatalogMessageData(campaign: String): Resource<DigitalCatalogMessageResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.getDigitalCatalogMessageData(campaign).toResource()
        }

    suspend fun getEventBanner(eventBannerRequest: EventBannerRequest): Resource<GanaEventBannerData> =
        withContext(ioCoroutineDispatcher) {
            // The three banner fields go positionally in the order code, end date, thematic id. A
            // reordering on the service side would need the same change here.
            apiService.getEventBanner(
                eventBannerRequest.campaignCode,
                eventBannerRequest.campaignEndDate,
                eventBannerRequest.idCampaignThematic
            ).toResource()
        }

    suspend fun getFestivalConfig(campaign: String): Resource<GetFestivalConfigResponse> =
        withContext(ioCoroutineDispatcher) {
            // The named argument ties the value to the service's campaign parameter, so it keeps
            // working even if that parameter moves.
            apiService.getFestivalConfig(campaign = campaign).toResource()
        }

    suspend fun getFestivalData(festivalRequestParams: FestivalRequestParams): Resource<FestivalResponse> =
        withContext(ioCoroutineDispatcher) {
            // Null CodigoRegion and CodigoZona are sent as empty strings through orEmpty.
            // CampaniaId and ZonaID go as they are, so any null handling for those two happens in
            // the request type or the service.
            apiService.getFestivalData(
                festivalRequestParams.CampaniaId,
                festivalRequestParams.CodigoRegion.orEmpty(),
                festivalRequestParams.CodigoZona.orEmpty(),
                festivalRequestParams.ZonaID
            ).toResource()
        }

    suspend fun getGanaEventsData(
        campaignID: Int,
        enableCache: Boolean
    ): Resource<GanaEventsData> =
        withContext(ioCoroutineDispatcher) {
            // The enableCache flag is only passed along. Nothing in this class caches anything;
            // whatever the flag controls happens below the service call.
            apiService.getGanaEventsData(campaignID, enableCache).toResource()
        }

    suspend fun getMultiBillingDates(multiBillingDatesQuery: MultiBillingDatesQuery): Resource<MultiBillingDatesResponse> =
        withContext(ioCoroutineDispatcher) {
            // All six query fields go positionally, with billingEndDate before billingStartDate.
            // Keep that order in step with the service signature, since swapping two same-typed
            // dates would compile and send the dates reversed.
            apiService.getMultiBillingDates(
                multiBillingDatesQuery.campaign,
                multiBillingDatesQuery.levelCaminoBrillante,
                multiBillingDatesQuery.codeSegmentRolling,
                multiBillingDatesQuery.billingEndDate,
                multiBillingDatesQuery.billingStartDate,
                multiBillingDatesQuery.appVersion
            ).toResource()
        }

    suspend fun getMyAcademyData(myAcademyQuery: MyAcademyQuery): Resource<MyAcademyResponse> =
        withContext(ioCoroutineDispatcher) {
            // Seven positional arguments taken in the query's field order. Same-typed neighbours
            // such as the leader fields would not be caught by the compiler if swapped.
            apiService.getMyAcademyData(
                myAcademyQuery.campaign,
                myAcademyQuery.consultantName,
                myAcademyQuery.codeSegment,
                myAcademyQuery.isLeader,
                myAcademyQuery.leaderLevel,
                myAcademyQuery.leaderStartCampaign,
                myAcademyQuery.sectionGestion
            ).toResource()
        }

    suspend fun getNotifications(request: GetNotificationsRequest): Resource<NotificationResponse> =
        withContext(ioCoroutineDispatcher) {
            // Only cdrBlock and onlinePayment are sent. Any new filter must be added both to this
            // call and to the service method.
            apiService.getNotifications(request.cdrBlock, request.onlinePayment).toResource()
        }

    suspend fun getOfferConfigurationData(offerConfigurationQuery: OfferConfigurationQuery): Resource<OfferConfigurationResponse> =
        withContext(ioCoroutineDispatcher) {
            // campaignId and orderId pass through getValueOrZero, and symbol through orEmpty, so a
            // null symbol goes out as an empty string instead of null.
            apiService.getOfferConfiguration(
                offerConfigurationQuery.campaignId.getValueOrZero(),
                offerConfigurationQuery.symbol.orEmpty(),
                offerConfigurationQuery.orderId.getValueOrZero()
            ).toResource()
        }

    /**
     * Takes no arguments. The result depends only on what the service call sends by itself.
     */
    suspend fun getOrderByList(): Resource<OrderByResponse> = withContext(ioCoroutineDispatcher) {
        apiService.getOrderByList().toResource()
    }

    suspend fun getOrdersList(pedidoGetRequestQuery: PedidoGetRequestQuery): Resource<PedidoGetResponse> =
        withContext(ioCoroutineDispatcher) {
            // Inside with, the bare names resolve to properties of pedidoGetRequestQuery. The 27
            // values are passed positionally, so their order must match getOrdersList in the
            // service exactly. Many of them are flags or dates of the same type, and a swap
            // between those would compile and silently send wrong values.
            with(pedidoGetRequestQuery) {
                apiService.getOrdersList(
                    campaniaID, codigoPrograma, consecutivoNueva, montoMaximoPedido, consultoraNueva, nroCampanias,
                    nivelCaminoBrillante, nombreConsultora, codigoRegion, codigoZona, codigoSeccion,
                    esUltimoDiaFacturacion, pagoContado, fechaInicioFacturacion, fechaFinFacturacion, isMultipedido,
                    includeSummary, horaFinPortal, appVersion, firstBillingDate, secondBillingDate,
                    endDateBillingSchedule, hasOrderAdvanceDate, hasMultiBillingDate, isFirstDateBilled, selectedDate,
                    pedidoNumber
                ).toResource()
            }
        }

    suspend fun getPedidoProductData(pedidoProductDataQuery: PedidoProductDataQuery): Resource<PedidoProductResponse> =
        withContext(ioCoroutineDispatcher) {
            // Named arguments bind each value to its service parameter regardless of position.
            // Note that numberOfCampaigns is sent as campaigns.
            apiService.getPedidoProductData(
                campaignId = pedidoProductDataQuery.campaignId,
                cuv = pedidoProductDataQuery.cuv,
                campaigns = pedidoProductDataQuery.numberOfCampaigns,
                consultantAssociate = pedidoProductDataQuery.consultantAssociate,
                newConsecutive = pedidoProductDataQuery.newConsecutive,
                zoneId = pedidoProductDataQuery.zoneId,
                regionId = pedidoProductDataQuery.regionId,
                backOrder = pedidoProductDataQuery.backOrder,
                programCode = pedidoProductDataQuery.programCode
            ).toResource()
        }

    suspend fun getPendingOrdersAmount(campaign: String): Resource<PendingOrdersAmountResponse> =
        withContext(ioCoroutineDispatcher) {
            // The campaign is a String here, as in getDigitalCatalogMessageData and
            // getFestivalConfig.
            apiService.getPendingOrdersAmount(campaign).toResource()
        }

    suspend fun getPersonalisationData(campaignId: Int): Resource<PersonalisationResponse> =
        withContext(ioCoroutineDispatcher) {
            // Reaches the service method getSearchPersonalisationData, so a search for the service
            // name from this method's name will not find it.
            apiService.getSearchPersonalisationData(campaignId).toResource()
        }

    suspend fun getProductList(productListRequest: ProductListRequest): Resource<ProductListResponse> =
        withContext(ioCoroutineDispatcher) {
            // The whole ProductListRequest is sent as is. Compare getBrillanteProductList, which
            // unpacks its request into separate arguments.
            apiService.getProductList(productListRequest).toResource()
        }

    suspend fun getRecommendationOffers(searchRequest: SearchRequest): Resource<SearchResponse> =
        withContext(ioCoroutineDispatcher) {
            apiService.getRecommendationOffers(searchRequest).toResource()
        }

    suspend fun getRelatedOffers(relatedOffersRequest: RelatedOfferRequest): Resource<RelatedOfferResponse> =
        withContext(ioCoroutineDispatcher) {
            // Passes the request object straight through, like getProductList.
            apiService.getRelatedOffers(relatedOffersRequest).toResource()
        }

    suspend fun getSearchCategoryData(searchCategoryRequestParams: SearchCategoryRequestParams): Resource<SearchCategoryDataX> =
        withContext(ioCoroutineDispatcher) {
            with(searchCategoryRequestParams) {
                // With with, the 14 names are properties of searchCategoryRequestParams, passed
                // positionally. Several of the rD flags sit next to each other, and reordering any
                // of them on either side would compile while sending wrong values.
                apiService.getSearchCategoryData(
                    campaignID, consultoraCode, zonaID, personalization, leader, rDEsSuscrita, rDEsActiva, rDActivoMdo,
                    rDTieneRDC, rDTieneRDI, rDTieneRDCR, billingDay, programCode, consecutiveNew
                ).toResource()
            }
        }

    suspend fun getSuggestedCartProducts(campaign: Int, consultantCode: String): Resource<SuggestedCartResponse> =
        withContext(ioCoroutineDispatcher) {
            // Two plain arguments, campaign before consultantCode, with no conversion in between.
            apiService.getSuggestedCartProducts(campaign, consultantCode).toResource()
        }

    suspend fun getSuggestedReplacement(suggestiveReplacementRequestParams: SuggestedReplacementRequestParams): Resource<SuggestedReplacementResponse> =
        withContext(ioCoroutineDispatcher) {
            // Four positional fields. getAlternativeReplacement, by contrast, sends only campaign
            // and cuv.
            apiService.getSuggestedReplacement(
                suggestiveReplacementRequestParams.campaignId,
                suggestiveReplacementRequestParams.cuv,
                suggestiveReplacementRequestParams.campaigns,
                suggestiveReplacementRequestParams.consultantAssociate
            ).toResource()
        }

    suspend fun insertAlternativeReplacementLog(requestBody: AlternativeReplacementInsertLogRequestBody): Resource<AlternativeReplacementLogResponse> =
        withContext(ioCoroutineDispatcher) {
            // Sends the log body and returns the service's log response type.
            apiService.insertAlternativeReplacementLog(requestBody).toResource()
        }

    suspend fun insertSuggestedReplacementLog(requestBody: SuggestedReplacementLogRequestBody): Resource<SuggestedReplacementResponse> =
        withContext(ioCoroutineDispatcher) {
            // Declared with SuggestedReplacementResponse, the same type that
            // getSuggestedReplacement returns, rather than a separate log response as in
            // insertAlternativeReplacementLog.
            apiService.insertSuggestedReplacementLog(requestBody).toResource()
        }

    suspend fun migrateCampaign(appVersion: Int, campaign: Int) = withContext(ioCoroutineDispatcher) {
        // Both parameters are Int and are passed positionally as appVersion then campaign. A
        // caller or service that swaps them would still compile.
        apiService.migrateCampaign(appVersion, campaign).toResource()
    }

    /**
     * Uses the service's addToCartProductFromCheckout call, not addToCartProduct. The same
     * AddToCartRequest type is routed to a different service method depending on which of the two
     * is called.
     */
    suspend fun addToCartProductFromCheckout(addToCartRequest: AddToCartRequest) =
        withContext(ioCoroutineDispatcher) {
            apiService.addToCartProductFromCheckout(addToCartRequest).toResource()
        }

    suspend fun removePdpProductFromCart(removeFromCartRequest: RemoveFromCartRequest): Resource<RemoveFromCartResponse?> =
        withContext(ioCoroutineDispatcher) {
            // The declared type argument is nullable. Callers of this method must check for a null
            // payload, while removeProductFromCart keeps the inferred type.
            apiService.removeFromCartProduct(removeFromCartRequest).toResource()
        }

    suspend fun replaceBestEarningsOffers(bestEarningsReplacementRequestBody: BestEarningsReplacementRequestBody): Resource<BestEarningsReplacementResponse> =
        withContext(ioCoroutineDispatcher) {
            // The service method is named bestEarningsReplacement. The request body is passed
            // through unchanged.
            apiService.bestEarningsReplacement(bestEarningsReplacementRequestBody).toResource()
        }

    suspend fun reserveOrder(pedidoReserveRequest: PedidoReserveRequest): Resource<PedidoReserveResponse> =
        withContext(ioCoroutineDispatcher) {
            // Makes one service call. This class does not record whether an order is reserved, so
            // pairing this method with undoReserve is left to the caller.
            apiService.reserveOrder(pedidoReserveRequest).toResource()
        }

    suspend fun search(searchRequest: SearchRequest) = withContext(ioCoroutineDispatcher) {
        // The type is inferred from apiService.search, unlike the two other SearchRequest methods,
        // which declare Resource<SearchResponse>.
        apiService.search(searchRequest).toResource()
    }

    suspend fun setReminder(body: SetReminderRequest?): Resource<SetReminderResponse> =
        withContext(ioCoroutineDispatcher) {
            // The parameter is nullable and reaches setReminder as is. Whatever is sent when it is
            // null depends on the service declaration.
            apiService.setReminder(body).toResource()
        }

    suspend fun undoReserve(undoReserveRequest: UndoReserveRequest): Resource<UndoReserveResponse> =
        withContext(ioCoroutineDispatcher) {
            // Like reserveOrder, it makes one call with the request passed whole.
            apiService.undoReserve(undoReserveRequest).toResource()
        }

    suspend fun autoSaveGift(saveGiftRequest: SaveGiftRequest): Resource<Unit> =
        withContext(ioCoroutineDispatcher) {
            // Resource<Unit> carries no payload, so a caller can only learn success or failure and
            // the error data.
            apiService.autoSaveGift(saveGiftRequest).toResource()
        }

    suspend fun getPrizeConfig(campaignId: Int, consultantId: Int, countryId: Int): Resource<PrizeConfigurationResponse> =
        withContext(ioCoroutineDispatcher) {
            // All three ids are Int, and named arguments keep them from being swapped by position.
            apiService.getPrizeConfig(campaignId = campaignId, consultantId = consultantId, countryId = countryId).toResource()
        }

    /**
     * Return type is inferred from apiService.addRewardToCartProduct.
     */
    suspend fun addRewardToCart(addToCartRequest: AddRewardToCartRequest) =
        withContext(ioCoroutineDispatcher) {
            apiService.addRewardToCartProduct(addToCartRequest).toResource()
        }

    suspend fun updateUpsellingPrize(upsellingPrizeRequest: UpsellingPrizeRequest) =
        withContext(ioCoroutineDispatcher) {
            // The service method is named updateUpsellingOffers. The type is inferred from it.
            apiService.updateUpsellingOffers(upsellingPrizeRequest).toResource()
        }
    /**
     * Return type is inferred from apiService.getBonusHistory. The campaign id is a String, as
     * in getBonusesData.
     */
    suspend fun getBonusesHistory(campaignId: String)=withContext(ioCoroutineDispatcher) {
        apiService.getBonusHistory(campaignId).toResource()
    }

    suspend fun getAlternativeReplacement(alternativeReplacementRequestParams: AlternativeReplacementRequestParams): Resource<AlternativeReplacementResponse> =
        withContext(ioCoroutineDispatcher) {
            // Only campaign and cuv are sent, positionally.
            apiService.getAlternativeReplacement(
                alternativeReplacementRequestParams.campaign,
                alternativeReplacementRequestParams.cuv
            ).toResource()
        }

    suspend fun getAlternativeReplacementForOrder(
        alternativeReplacementOrderRequestParams: AlternativeReplacementOrderRequestParams
    ): Resource<AlternativeReplacementOrderResponse> = withContext(ioCoroutineDispatcher) {
        // Reaches getAlternativeReplacementForOrders, in the plural, with campaign and orderId in
        // that order.
        apiService.getAlternativeReplacementForOrders(
            alternativeReplacementOrderRequestParams.campaign,
            alternativeReplacementOrderRequestParams.orderId
        ).toResource()
    }

    /**
     * A 2xx answer gives its body, which may be null; any other answer gives the main API's error
     * body with the HTTP status. No answer at all is a failure with no code.
     */
    private fun <T> Response<T>?.toResource(): Resource<T> = this?.asResource() ?: Resource.error(null, GenericErrorModel())
}
