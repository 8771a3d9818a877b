/*
 * Declares the HTTP endpoints the app calls for its order cart, gifts and prizes, order
 * reservation, product replacement suggestions, bonuses, notifications, debt, catalog search,
 * offers and multi-billing dates. Retrofit builds a client from the interface at runtime. Each
 * suspend function creates a request from its annotations and sends it when awaited. It hands back
 * a Response, so callers read the status code and error body instead of getting an exception for a
 * non-2xx reply, while network failures still throw. The interface holds no state. Base URL,
 * headers and JSON conversion come from the Retrofit instance that creates this service.
 */
package com.oblavan.common.data.network

import com.oblavan.common.model.addtocart.AddGiftProductToCartRequest
import com.oblavan.common.model.addtocart.AddToCartRequest
import com.oblavan.common.model.addtocart.response.AddRewardToCartRequest
import com.oblavan.common.model.addtocart.response.AddToCartResponse
import com.oblavan.common.model.addtocart.response.AddToCartResponseFromCheckOut
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementInsertLogRequestBody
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
import com.oblavan.common.model.festival.FestivalResponse
import com.oblavan.common.model.festival.config.GetFestivalConfigResponse
import com.oblavan.common.model.gana.GanaEventBannerData
import com.oblavan.common.model.gana.GanaEventsData
import com.oblavan.common.model.migratecampaign.MigrateCampaignResponse
import com.oblavan.common.model.multibilling.MultiBillingDatesResponse
import com.oblavan.common.model.myAcademy.MyAcademyResponse
import com.oblavan.common.model.notifications.NotificationResponse
import com.oblavan.common.model.orderby.OrderByResponse
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetResponse
import com.oblavan.common.model.outofstock.SetReminderRequest
import com.oblavan.common.model.outofstock.SetReminderResponse
import com.oblavan.common.model.pdp.BrillanteProductListResponse
import com.oblavan.common.model.pdp.ProductListRequest
import com.oblavan.common.model.pdp.ProductListResponse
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
import com.oblavan.common.model.suggestedcart.SuggestedCartResponse
import com.oblavan.common.model.suggestedreplacement.SuggestedReplacementResponse
import com.oblavan.common.model.suggestedreplacement.request.SuggestedReplacementLogRequestBody
import com.oblavan.common.model.undoreserve.UndoReserveRequest
import com.oblavan.common.model.undoreserve.UndoReserveResponse
import com.oblavan.common.model.upselling.OfferConfigurationResponse
import com.oblavan.common.model.upselling.UpsellingPrizeRequest
import com.oblavan.common.model.upselling.UpsellingPrizeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface CommonApiService {
    @HTTP(method = "DELETE", path = "api/v1.2/Pedido", hasBody = true)
    suspend fun removeFromCartProduct(
        @Body removeFromCartRequest: RemoveFromCartRequest?
    ): Response<RemoveFromCartResponse>?

    @POST("/api/v1.1/Pedido/Regalo/AgregaDefault")
    suspend fun autoSaveGift(
        @Body request: SaveGiftRequest
    ): Response<Unit>?

    @POST("api/v1.2/Pedido")
    suspend fun addToCartProduct(
        @Body addToCartRequest: AddToCartRequest?
    ): Response<AddToCartResponse>?

    @POST("api/v1.2/Pedido")
    suspend fun addRewardToCartProduct(
        @Body addToCartRequest: AddRewardToCartRequest?
    ): Response<AddToCartResponse>?

    @POST("api/v1.2/Pedido")
    suspend fun addGiftProductToCart(
        @Body addToCartRequest: AddGiftProductToCartRequest?
    ): Response<AddToCartResponse>?

    @PUT("api/v1.2/Pedido")
    suspend fun addToCartProductFromCheckout(
        @Body addToCartRequest: AddToCartRequest?
    ): Response<AddToCartResponseFromCheckOut>?

    @GET("api/v1.2/Pedido/GetConfiguracionRegalo")
    suspend fun getPrizeConfig(
        @Query("campaniaID") campaignId: Int?,
        @Query("paisID") countryId: Int?,
        @Query("consultoraID") consultantId: Int?
    ): Response<PrizeConfigurationResponse>?

    @POST("api/v1.1/Pedido/Reserva")
    suspend fun reserveOrder(
        @Body pedidoReserveRequest: PedidoReserveRequest
    ): Response<PedidoReserveResponse>?

    @POST("api/v1.1/Pedido/DeshacerReserva")
    suspend fun undoReserve(
        @Body undoReserveRequest: UndoReserveRequest
    ): Response<UndoReserveResponse>?

    @GET("api/v1.2/Pedido/ReemplazoAlternativo/GetCuvInfo")
    suspend fun getAlternativeReplacement(
        @Query("inModel.campania") campaign: String,
        @Query("inModel.cuv") cuv: String
    ): Response<AlternativeReplacementResponse>?

    @POST("api/v1.2/Pedido/ReemplazoAlternativo/InsertarLog")
    suspend fun insertAlternativeReplacementLog(
        @Body requestBody: AlternativeReplacementInsertLogRequestBody
    ): Response<AlternativeReplacementLogResponse>?

    @GET("api/v1.2/Pedido/ReemplazoAlternativo/GetProductObserved")
    suspend fun getAlternativeReplacementForOrders(
        @Query("inModel.campania") campaign: String,
        @Query("inModel.orderId") orderId: String
    ): Response<AlternativeReplacementOrderResponse>?

    @GET("api/v1.1/Incentivo")
    suspend fun getBonuses(
        @Query("CodigoCampania") campaignId: String?
    ): Response<BonusResponse>?

    @GET("api/v1.1/Incentivo/Historico")
    suspend fun getBonusHistory(
        @Query("CodigoCampania") campaignId: String?
    ): Response<BonusResponse>?

    @GET("api/v2.0/notificacion/web")
    suspend fun getNotifications(
        @Query("cdrBlock") cdrBlock: Int,
        @Query("onlinePayment") onlinePayment: Boolean
    ): Response<NotificationResponse>?

    @GET("api/v2.0/home/debt")
    suspend fun getDebtData(
        @Query("isTestUser") isTestUser: Boolean
    ): Response<DebtDataResponse>?

    @GET("api/v1.0/CaminoBrillante/FichaProducto")
    suspend fun getBrillanteProductDetailsData(
        @Query("inModel.tipo") tipo: Int?,
        @Query("inModel.CampaniaID") campaignId: Int?,
        @Query("inModel.nivelCaminoBrillanteId") nivelCaminoBrillanteId: Int?,
        @Query("inModel.cUV") cuv: Int?
    ): Response<BrillanteProductListResponse>?

    @GET("api/v1.0/Festival/Premios")
    suspend fun getFestivalData(
        @Query("CampaniaId") campaniaId: Int?,
        @Query("CodigoRegion") codigoRegion: String,
        @Query("CodigoZona") codigoZona: String,
        @Query("ZonaID") zonaId: Int?
    ): Response<FestivalResponse>?

    @GET("api/v1.0/Festival/Configuracion")
    suspend fun getFestivalConfig(
        @Query("campaniaId") campaign: String?
    ): Response<GetFestivalConfigResponse>?

    @GET("api/v1.1/Pedido/Producto")
    suspend fun getPedidoProductData(
        @Query("inModel.campaniaID") campaignId: Int?,
        @Query("inModel.cUV") cuv: String?,
        @Query("inModel.nroCampanias") campaigns: Int?,
        @Query("inModel.consultoraAsociada") consultantAssociate: Int?,
        @Query("inModel.consecutivoNueva") newConsecutive: Int?,
        @Query("inModel.zonaId") zoneId: Int?,
        @Query("inModel.regionId") regionId: Int?,
        @Query("inModel.backOrder") backOrder: Int?,
        @Query("inModel.codigoPrograma") programCode: String?
    ): Response<PedidoProductResponse>?

    @GET("api/v1.2/Consultora/Pedidos/Pendientes")
    suspend fun getPendingOrdersAmount(
        @Query("campania") campaignId: String
    ): Response<PendingOrdersAmountResponse>?

    @GET("api/v1.2/Consultora/MiAcademia")
    suspend fun getMyAcademyData(
        @Query("inModel.campaniaID") campaign: Int?,
        @Query("inModel.email") email: String?,
        @Query("inModel.segmentoConstancia") segmentoConstancia: String?,
        @Query("inModel.esLider") esLider: Int?,
        @Query("inModel.nivelLider") nivelLider: Int?,
        @Query("inModel.campaniaInicioLider") campaniaInicioLider: String?,
        @Query("inModel.seccionGestionLider") seccionGestionLider: String?
    ): Response<MyAcademyResponse>?

    @GET("api/v2.0/home/ecatalog/share-message/wa")
    suspend fun getDigitalCatalogMessageData(
        @Query("campaign") campaign: String
    ): Response<DigitalCatalogMessageResponse>?

    @GET("api/v1.2/Producto/Buscador/Ordenamiento")
    suspend fun getOrderByList(): Response<OrderByResponse>?

    @POST("api/v1.3/Producto/BestSellingOffers")
    suspend fun getBestSellingOffers(
        @Body searchRequest: SearchRequest
    ): Response<SearchResponse>?

    @POST("api/v1.1/Ofertas/GanaMas/FichaProducto/List")
    suspend fun getProductList(
        @Body productListRequest: ProductListRequest?
    ): Response<ProductListResponse>?

    @POST("api/v1.3/Producto/RecommendationOffers")
    suspend fun getRecommendationOffers(
        @Body searchRequest: SearchRequest
    ): Response<SearchResponse>?

    @GET("api/v1.1/Pedido/ProductoSugerido")
    suspend fun getSuggestedReplacement(
        @Query("inModel.campaniaID") campaignID: Int?,
        @Query("inModel.cUV") cuv: String?,
        @Query("inModel.nroCampanias") campaigns: Int?,
        @Query("inModel.consultoraAsociada") consultantAssociate: String?
    ): Response<SuggestedReplacementResponse>?

    @POST("api/v1.3/Ofertas/ReemplazoSugerido")
    suspend fun insertSuggestedReplacementLog(
        @Body requestBody: SuggestedReplacementLogRequestBody
    ): Response<SuggestedReplacementResponse>?

    @GET("api/v1.1/Pedido")
    suspend fun getOrdersList(
        @Query("inModel.campaniaID") campaniaID: Int?,
        @Query("inModel.codigoPrograma") codigoPrograma: String?,
        @Query("inModel.consecutivoNueva") consecutivoNueva: Int?,
        @Query("inModel.montoMaximoPedido") montoMaximoPedido: Double?,
        @Query("inModel.consultoraNueva") consultoraNueva: Int?,
        @Query("inModel.nroCampanias") nroCampanias: Int?,
        @Query("inModel.nivelCaminoBrillante") nivelCaminoBrillante: Int?,
        @Query("inModel.nombreConsultora") nombreConsultora: String?,
        @Query("inModel.codigoRegion") codigoRegion: String?,
        @Query("inModel.codigoZona") codigoZona: String?,
        @Query("inModel.codigoSeccion") codigoSeccion: String?,
        @Query("inModel.esUltimoDiaFacturacion") esUltimoDiaFacturacion: Boolean?,
        @Query("inModel.pagoContado") pagoContado: Boolean?,
        @Query("inModel.fechaInicioFacturacion") fechaInicioFacturacion: String?,
        @Query("inModel.fechaFinFacturacion") fechaFinFacturacion: String?,
        @Query("inModel.facturarPedidoFM") isMultipedido: Boolean?,
        @Query("inModel.includeOrderSummary") includeSummary: Boolean = true,
        @Query("inModel.horaFinPortal") horaFinPortal: String? = null,
        @Query("inModel.appVersion") appVersion: Int,
        // MULTI-BILLING PARAMETERS
        @Query("inModel.multiBillingDates.primeraFechaFacturacion") firstBillingDate: String? = null,
        @Query("inModel.multiBillingDates.segundaFechaFacturacion") secondBillingDate: String? = null,
        @Query("inModel.multiBillingDates.fechaFacturacionCronograma") endDateBillingSchedule: String? = null,
        @Query("inModel.multiBillingDates.tieneFechaOrderAdvance") hasOrderAdvanceDate: Boolean? = null,
        @Query("inModel.multiBillingDates.tieneFechaMultiFacturacion") hasMultiBillingDate: Boolean? = null,
        @Query("inModel.multiBillingDates.primeraFechaFacturada") isFirstDateBilled: Boolean? = null,
        @Query("inModel.multiBillingDates.opcionFechaFacturar") selectedDate: Int? = null,
        @Query("inModel.multiBillingDates.numeroPedido") pedidoNumber: Int? = null
    ): Response<PedidoGetResponse>?

    @GET("api/v1.1/Producto/Buscador/Personalizacion")
    suspend fun getSearchPersonalisationData(
        @Query("campaniaID") campaignID: Int
    ): Response<PersonalisationResponse>?

    @GET("api/v1.2/Producto/Buscador/Categoria")
    suspend fun getSearchCategoryData(
        @Query("inModel.campaniaID") campaignID: Int?,
        @Query("inModel.codigoConsultora") consultoraCode: String?,
        @Query("inModel.codigoZona") zonaID: Int?,
        @Query("inModel.perzonalizaciones") personalization: String?,
        @Query("inModel.lider") leader: Int?,
        @Query("inModel.rDEsSuscrita") rDEsSuscrita: Boolean?,
        @Query("inModel.rDEsActiva") rDEsActiva: Boolean?,
        @Query("inModel.rDActivoMdo") rDActivoMdo: Boolean?,
        @Query("inModel.rDTieneRDC") rDTieneRDC: Boolean?,
        @Query("inModel.rDTieneRDI") rDTieneRDI: Boolean?,
        @Query("inModel.rDTieneRDCR") rDTieneRDCR: Boolean?,
        @Query("inModel.diaFacturacion") billingDay: Int?,
        @Query("inModel.codigoPrograma") programCode: String?,
        @Query("inModel.consecutivoNueva") consecutiveNew: Int?
    ): Response<SearchCategoryDataX>?

    @POST("api/v1.3/Producto/Buscador")
    suspend fun search(
        @Body searchRequest: SearchRequest
    ): Response<SearchResponse>?

    @GET("api/v1.3/Ofertas/CampaniaTematica/Disponibles")
    suspend fun getGanaEventsData(
        @Query("campaniaID") campaignID: Int,
        @Query("enableAppCache") enableCache: Boolean = true,
    ): Response<GanaEventsData>

    /**
     * Unlike most methods here, this one and getGanaEventsData declare a non-null Response, so the
     * returned wrapper needs no null check. The body can still be null when the status is not
     * successful. All three query parameters are non-null, so every request carries
     * codigoCampania, fechaFinCampania and idCampaniaTematica. The end-date string is sent as
     * given after URL encoding, with no date formatting here. getGanaEventsData above also always
     * sends enableAppCache, which is true unless the caller passes false.
     */
    @GET("api/v1.3/Ofertas/CampaniaTematica/Configuracion")
    suspend fun getEventBanner(
        @Query("codigoCampania") campaignCode: String,
        @Query("fechaFinCampania") campaignEndDate: String,
        @Query("idCampaniaTematica") idCampaignThematic: Int,
    ): Response<GanaEventBannerData>

    /**
     * Every argument is non-null, so each request carries inModel.campaniaId, inModel.simbolo and
     * inModel.pedidoId. An orderId of 0 is still sent as inModel.pedidoId=0 rather than omitted,
     * unlike the nullable Int filters elsewhere in this interface. The symbol string is
     * URL-encoded, so characters outside the unreserved set reach the server percent-escaped. The
     * result is nullable, as with most methods here. Reading the OfferConfigurationResponse body
     * therefore needs both a null check on the wrapper and a successful status.
     */
    @GET("api/v1.3/Ofertas/OfertaFinal/Configuracion")
    suspend fun getOfferConfiguration(
        @Query("inModel.campaniaId") campaignId: Int,
        @Query("inModel.simbolo") symbol: String,
        @Query("inModel.pedidoId") orderId: Int
    ): Response<OfferConfigurationResponse>?

    @POST("api/v1.2/Pedido/OfertasRelacionadas")
    suspend fun getRelatedOffers(
        @Body relatedOffersRequest: RelatedOfferRequest
    ): Response<RelatedOfferResponse>?

    @POST("api/v1.3/Ofertas/OfertaFinal/Premio")
    suspend fun updateUpsellingOffers(
        @Body upsellingPrizeRequest: UpsellingPrizeRequest?
    ): Response<UpsellingPrizeResponse>?

    @POST("api/v1.3/Ofertas/Agotado/Avisame")
    suspend fun setReminder(
        @Body body: SetReminderRequest?
    ): Response<SetReminderResponse>?

    @GET("api/v1.2/Pedido/MultiBilling/Dates")
    suspend fun getMultiBillingDates(
        @Query("campania") campaign: Int?,
        @Query("nivelCaminoBrillante") levelCaminoBrillante: Int?,
        @Query("codigoSegmentoRolling") codeSegmentRolling: String?,
        @Query("fechaFinFacturacion") billingEndDate: String?,
        @Query("fechaInicioFacturacion") billingStartDate: String,
        @Query("appVersion") appVersion: Int?
    ): Response<MultiBillingDatesResponse>?

    @POST("/api/v1.3/Pedido/MultiBilling/MigracionCampania")
    suspend fun migrateCampaign(
        @Query("appVersion") appVersion: Int?,
        @Query("campaign") campaign: Int?
    ): Response<MigrateCampaignResponse>?

    @POST("api/v1.2/Pedido/BestEarningOfferReplacement")
    suspend fun bestEarningsReplacement(
        @Body body: BestEarningsReplacementRequestBody?
    ): Response<BestEarningsReplacementResponse>?

    @POST("api/v1.0/Pedido/BestEarningOffer")
    suspend fun getBestEarningsOffers(
        @Body body: BestEarningsRequestBody?
    ): Response<BestEarningsResponse>?


    @GET("api/v1.2/Pedido/CarritoSugerido")
    suspend fun getSuggestedCartProducts(
        @Query("campania") campaign: Int,
        @Query("codigoConsultora") consultantCode: String
    ): Response<SuggestedCartResponse>?
}
