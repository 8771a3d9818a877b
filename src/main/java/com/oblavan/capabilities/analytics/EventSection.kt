/*
 * Holds only compile-time string constants that name event sections as paths of words joined by "
 * :: ". Many values are built with string templates from constants declared earlier in the object,
 * and they stay const because every interpolated part is itself const. The fragments under the
 * root group carry their own separator, and some also carry a leading space, so a template that
 * joins them must add or leave out a space to keep the " :: " pattern. The object has no state and
 * no methods.
 */
package com.oblavan.capabilities.analytics

//divide events into sections and roots
object EventSection {
    //events
    const val EVENT_SECTION_HOME = "home"
    const val EVENT_SECTION_LOGIN_RECOVERY = "login :: recovery"
    const val EVENT_SECTION_HOME_BANNER = "home :: banner"
    const val EVENT_SECTION_BUSCADOR = "buscador"
    const val EVENT_SECTION_SEARCH_FILED_CLICK = "header :: buscador"
    //profile
    const val EVENT_SECTION_PROFILE_EMAIL = "perfil :: correo"
    const val EVENT_SECTION_PERFIL_VERIFICAR_CORREO = "perfil :: verificar correo"
    //notifications
    const val EVENT_SECTION_NOTI_UNIQUE_OPPORTUNITIES =
        "pedido :: notificaciones :: elegir oportunidad unica"
    const val EVENT_SECTION_REWARD_FESTIVAL = "festival"
    const val EVENT_SECTION_PEDIDO = "pedido"
    const val EVENT_SELECTION_CONTENT_FESTIVAL_LANDING_PAGE = "festival :: premio"
    const val EVENT_SELECTION_CONTENT_EARNING_FESTIVAL_PDP = "festival :: premio :: pdp"
    const val EVENT_SELECTION_CONTENT_FESTIVAL_PDP = "festival :: pdp"
    const val EVENT_SECTION_PERFIL = "perfil"
    //catalog
    const val EVENT_SECTION_CATALOG = "catalogos"

    const val EVENT_SECTION_DIGITAL_CATALOG = "home :: catalogos"

    //order
    const val EVENT_SECTION_MY_ORDER_DETAIL = "pedidos_campañas :: detalle"
    const val EVENT_SECTION_CAMPAIGN_ORDER_PREVIOUS = "pedidos_campañas :: anteriores"
    const val EVENT_SECTION_CAMPAIGN_ORDER_UPCOMING = "pedidos_campañas :: proximos"

    const val EVENT_SECTION_TYPED_ORDER = "pedido digitado"
    //checkout
    const val EVENT_SECTION_CHECKOUT_CUV_SEARCH = "pedido :: digitado"
    const val EVENT_SECTION_CHECKOUT_BEST_OFFERS = "pedido :: venta_2"
    const val EVENT_SECTION_CHECKOUT_PENDING_ORDER = "pedido :: pedidos por aprobar"
    const val EVENT_SECTION_CHECKOUT_SIMILAR_OFFERS_SEARCH = "pedido :: digitado :: ofertas similares"
    const val EVENT_SECTION_CHECKOUT_SIMILAR_OFFERS_SEARCH_VARIABLE = "$EVENT_SECTION_CHECKOUT_SIMILAR_OFFERS_SEARCH :: variable"
    const val EVENT_SECTION_CHECKOUT_SIMILAR_OFFERS_SEARCH_PDP = "$EVENT_SECTION_CHECKOUT_SIMILAR_OFFERS_SEARCH :: pdp"
    /**
     * Built through two levels of templates: "pedido :: digitado :: ofertas similares :: pdp ::
     * variable".
     */
    const val EVENT_SECTION_CHECKOUT_SIMILAR_OFFERS_SEARCH_PDP_VARIABLE = "$EVENT_SECTION_CHECKOUT_SIMILAR_OFFERS_SEARCH_PDP :: variable"
    const val EVENT_SECTION_CHECKOUT_SIMILAR_OFFERS_SEARCH_RECOMMENDED_PDP = "$EVENT_SECTION_CHECKOUT_SIMILAR_OFFERS_SEARCH_PDP :: recomendado"
    /**
     * Expands to "pedido :: digitado :: ofertas similares :: pdp :: recomendado :: variable".
     */
    const val EVENT_SECTION_CHECKOUT_SIMILAR_OFFERS_SEARCH_RECOMMENDED_PDP_VARIABLE = "$EVENT_SECTION_CHECKOUT_SIMILAR_OFFERS_SEARCH_RECOMMENDED_PDP :: variable"
    const val EVENT_SECTION_CHECKOUT_GANA_PDP = "pedido :: venta_1"

    const val EVENT_MESSAGE_BY_CUV = "oferta no disponible"
    const val EVENT_SECTION_LOGIN = "login"

    //home
    const val EVENT_SECTION_VIEW_MORE_OFFERS = "home :: gana"
    const val EVENT_SECTION_MINI_SLP = "mini_slp"
    /**
     * Built from EVENT_SECTION_MINI_SLP, which is declared just above, so its value is "mini_slp
     * :: pdp".
     */
    const val EVENT_SECTION_MINI_SLP_PDP = "$EVENT_SECTION_MINI_SLP :: pdp"
    const val EVENT_SECTION_SLP = "slp"
    const val EVENT_SECTION_SLP_PDP = "slp :: pdp"
    const val EVENT_SECTION_SLP_SUGGESTED_PDP = "slp :: sugerido :: pdp"
    /**
     * Extends EVENT_SECTION_CHECKOUT_CUV_SEARCH, giving "pedido :: digitado :: sugerido". The next
     * line appends " :: variable" to that.
     */
    const val EVENT_SECTION_CHECKOUT_SUGGESTED_REPLACEMENT_SEARCH = "$EVENT_SECTION_CHECKOUT_CUV_SEARCH :: sugerido"
    const val EVENT_SECTION_CHECKOUT_SUGGESTED_REPLACEMENT_SEARCH_VARIABLE = "$EVENT_SECTION_CHECKOUT_SUGGESTED_REPLACEMENT_SEARCH :: variable"
    const val EVENT_SECTION_PEDIDO_MINI_PDP = "$EVENT_SECTION_PEDIDO :: mini_pdp"
    const val EVENT_SECTION_PEDIDO_SEARCH_SIMILAR_PDP = "pedido :: digitado :: ofertas_similares :: pdp"
    /**
     * Expands to "pedido :: oportunidad unica".
     */
    const val EVENT_SECTION_PEDIDO_UNIQUE_OPPORTUNITIES = "$EVENT_SECTION_PEDIDO :: oportunidad unica"

    //gana
    const val EVENT_SECTION_GANA_CATEGORIES = "gana :: categorias ::"
    const val EVENT_SECTION_GANA_CAROUSEL = "gana :: venta_"
    const val EVENT_SECTION_GANA_FESTIVAL = "gana :: eventos :: fes"
    const val EVENT_SECTION_GANA_SHOWROOM = "gana :: eventos :: sr"
    const val EVENT_SECTION_GANA_SALES_TOOL = "gana :: eventos :: hv"
    const val EVENT_SECTION_GANA_OFFER_OF_DAY = "gana :: eventos :: odd"
    const val EVENT_SECTION_GANA_EVENTS = "gana :: eventos :: E"
    const val EVENT_SECTION_GANA_MARCAS = "gana :: brand ::"
    const val EVENT_SECTION_GANA = "gana"
    const val EVENT_SECTION_GANA_REVISTA = "revista gana"

    //root
    const val EVENT_SECTION_PDP = ":: pdp"
    const val EVENT_SECTION_PDP_ROOT = "pdp ::"
    const val EVENT_SECTION_RECOMMENDED = " :: recomendado"
    const val EVENT_SECTION_SUGGESTED_SIMILAR_OFFERS = " :: sugerido"
    const val EVENT_SECTION_BEST_EARNINGS = ":: mejor oferta"
    const val EVENT_SECTION_BONUSES = "bonificaciones"

    //pdp
    const val EVENT_SECTION_HOME_PDP = "$EVENT_SECTION_HOME $EVENT_SECTION_PDP"

    /**
     * Expands to "home :: venta_1".
     */
    const val EVENT_SECTION_PRODUCT_CAROUSEL = "$EVENT_SECTION_HOME :: venta_1"

    //campaign
    const val EVENT_SECTION_UNBEATABLE_SETS = "set_insuperable"
    const val EVENT_SECTION_OUT_OF_STOCK = "oferta_agotada_paso"

    //cliente
    const val EVENT_SECTION_CLIENTS = "mis clientes"

    /**
     * Expands to "pedido :: venta_1 :: pdp".
     */
    const val EVENT_SECTION_PEDIDO_GANA_PDP = "$EVENT_SECTION_PEDIDO :: venta_1 $EVENT_SECTION_PDP"

    //pdp
    const val EVENT_SECTION_PDP_SUGGESTED = "pdp :: sugerido"
    /**
     * Expands to "pdp :: sugerido :: pdp".
     */
    const val EVENT_SECTION_PDP_SUGGESTED_PDP =
        "$EVENT_SECTION_PDP_SUGGESTED :: pdp"
    const val EVENT_SECTION_PDP_PDP =
        "pdp :: pdp"
    const val EVENT_SECTION_PDP_PRODUCT_CAROUSEL = "pdp :: recomendado"

    //liquidacion
    const val EVENT_SECTION_LIQUIDATION = "liquidacion"
    const val EVENT_SECTION_HOME_UNIQUE_OPPORTUNITIES = "home :: oportunidad unica :: pop up"
    /**
     * Expands to "liquidacion :: pdp".
     */
    const val EVENT_SECTION_LIQUIDATION_PDP = "$EVENT_SECTION_LIQUIDATION $EVENT_SECTION_PDP"
    /**
     * Expands to "pedido :: reserva :: elegir oportunidad unica". The next constant inserts " ::
     * multipopup" before the final part.
     */
    const val EVENT_SECTION_RESERVE_UNIQUE_OPPORTUNITIES =
        "$EVENT_SECTION_PEDIDO :: reserva :: elegir oportunidad unica"
    const val EVENT_SECTION_MULTI_POP_UNIQUE_OPPORTUNITIES =
        "$EVENT_SECTION_PEDIDO :: reserva :: multipopup :: elegir oportunidad unica"

    const val EVENT_SECTION_ACCOUNT_STATUS = "estado de cuenta"
    /**
     * Expands to "estado de cuenta :: pago en linea".
     */
    const val EVENT_ONLINE_PAYMENT = "$EVENT_SECTION_ACCOUNT_STATUS :: pago en linea"

    //update
    const val EVENT_SECTION_FORCED_UPDATE = "forced update"
    const val EVENT_SECTION_OPTIONAL_UPDATE = "optional update"

    // bonuses
    const val EVENT_SECTION_BONUSES_PDP = "$EVENT_SECTION_BONUSES $EVENT_SECTION_PDP"
    const val EVENT_SECTION_BONUSES_PDP_OPTIONS = "$EVENT_SECTION_BONUSES_PDP :: otras opciones"
    const val EVENT_SECTION_UPSELLING = "upselling"
    const val EVENT_SECTION_UPSELLING_PRIZES = ":: premio"
    const val EVENT_SECTION_MINI_PDP = ":: mini_pdp"

    const val EVENT_SECTION_ALT_REPLACEMENT = " :: reemplazo"

    const val EVENT_SECTION_PEDIDO_BEST_SELLING_PDP = "$EVENT_SECTION_PEDIDO :: venta_2 $EVENT_SECTION_PDP"
}
