package com.oblavan.capabilities.presentation.navigation

import com.oblavan.capabilities.util.CommonUtils

class DeepLinks {
    /**
     * Read once, when each instance is constructed. Later changes in CommonUtils are not seen by
     * an existing instance.
     */
    val deepLinkBaseURL: String = CommonUtils.deepLinksBaseUrl

    /**
     * The scheme and host every deep link path is appended to.
     */
    fun getBaseUrl(): String = deepLinkBaseURL

    /**
     * Path of the home screen.
     */
    fun getHomeDeepLink(): String = HOME

    /**
     * Path of the catalogues and magazines screen.
     */
    fun getMagazineCatalogDeepLink(): String = CATALOG_MAGAZINES

    /**
     * Path of the catalogue screen.
     */
    fun getCatalogDeepLink(): String = CATALOG

    /**
     * Path of the refer-and-win (recommendation link) screen.
     */
    fun getRecommendationDeepLink(): String = RECOMENDATION_LINK

    /**
     * Path of the order (cart) screen.
     */
    fun getPedidoDeepLink(): String = PEDIDO

    /**
     * Path of the last order in my orders.
     */
    fun getMyOrderDeepLink(): String = LAST_ORDER_INVOICE

    /**
     * Path of the profile screen.
     */
    fun getProfileDeepLink(): String = PROFILE

    /**
     * The Spanish path of the profile screen.
     */
    fun getMyProfileDeepLink(): String = MI_PERFIL

    /**
     * Path of the incentives (bonus) screen.
     */
    fun getMisIncentivosDeepLink(): String = BONUSES

    /**
     * Path of the login screen.
     */
    fun getLoginDeepLink(): String = LOGIN

    companion object {
        // Bare value with no leading SEPARATOR, unlike the path constants below.
        const val REVISTA = "REVISTA"
        const val SEPARATOR = "/"
        const val HOME = SEPARATOR + "home"
        const val ORDER = SEPARATOR + "order"
        const val ONLINE_STORE = SEPARATOR + "mitiendaonline"
        const val EVENTS = SEPARATOR + "eventos"
        const val ACADEMY = SEPARATOR + "academy"
        const val WELCOME = SEPARATOR + "Bienvenida"
        const val NEW_TRACKING = SEPARATOR + "seguimiento_new"
        const val TRACKING =SEPARATOR + "tracking"
        const val TRAD_FESTIVAL = SEPARATOR + "festival_tradicional"
        const val FEST = SEPARATOR + "fest"
        const val CATALOG_MAGAZINES = SEPARATOR + "MisCatalogosRevistas"
        // Joins two segments, giving "/MisPedidosNew/UltimoPedido".
        const val LAST_ORDER_INVOICE = SEPARATOR + "MisPedidosNew" + SEPARATOR + "UltimoPedido"
        const val BONUSES = SEPARATOR + "MisIncentivos"
        const val ACCOUNT_STATEMENT = SEPARATOR + "MisPagos" + SEPARATOR + "EstadodeCuenta"
        const val CATALOG = SEPARATOR + "catalog"
        const val OFFERS = SEPARATOR + "offers"
        const val GANAMAS = SEPARATOR + "gana"
        const val LOGIN = SEPARATOR + "login"
        // These three are bare segments without SEPARATOR. Appending one to a path needs SEPARATOR
        // in between.
        const val OFFERS_SHOWROOM = "showrroom"
        const val OFFERS_FOR_YOU = "foryou"
        const val OFFERS_NEW_NEW = "newnew"
        const val CHATBOT = SEPARATOR + "chat_bot"
        const val RECOMENDATION_LINK = SEPARATOR + "recomendationlink"
        const val MI_PERFIL = SEPARATOR + "MiPerfil"
        const val SOCIAL_MEDIA = SEPARATOR + "redessocialeslink"
        const val DETAILS = SEPARATOR + "Detalles"
        // Each Detalles variant starts with the DETAILS string, so a startsWith check on DETAILS
        // also matches these.
        const val DETAILS_ONLY_TODAY = SEPARATOR + "Detalles" + SEPARATOR + "SoloHoy"
        const val DETAILS_CATALOG = SEPARATOR + "Detalles" + SEPARATOR + "Catalogo"
        const val DETAILS_SALE = SEPARATOR + "Detalles" + SEPARATOR + "Liquidacion"
        const val DETAILS_EVENT = SEPARATOR + "Detalles" + SEPARATOR + "Evento"
        const val DETAILS_DEMONSTRATOR = SEPARATOR + "Detalles" + SEPARATOR + "Demostradores"
        const val DETAILS_MAGAZINE = SEPARATOR + "Detalles" + SEPARATOR + "OfertaDeRevista"
        const val SETS_INSUPERABLES = SEPARATOR + "SetsInsuperables"
        const val CAROUSEL_NOTIFICATION = SEPARATOR +"carouselnotification"
        const val PROFILE = SEPARATOR +"myprofile"
        const val PEDIDO = SEPARATOR + "Pedido"
        const val SALES_REPORT = SEPARATOR + "ReporteVentas"
    }
}
