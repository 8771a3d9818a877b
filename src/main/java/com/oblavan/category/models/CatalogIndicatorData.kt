/*
 * Holds one catalog indicator payload as Gson reads it, with each property bound to a JSON key
 * through @SerializedName. The Kotlin property names can be renamed freely, but the key strings
 * must stay as they are or those values stop being filled. The class only carries data: counts,
 * flags, texts and URLs arrive together, and callers read whichever properties they need.
 */
package com.oblavan.category.models

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.network.rest.models.SuggestedMessage

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can use, and a key missing from the JSON leaves its property null. Every property is a
 * nullable var, so each read needs a null check, and equals, hashCode and copy cover all of them.
 */
data class CatalogIndicatorData(
    @SerializedName("ListMensajeSugerido")
    var suggestedMessages: List<SuggestedMessage>? = null,
    @SerializedName("CantVisitas")
    var visitsCount: Int? = null,
    @SerializedName("Pedidos")
    var orders: Int? = null,
    @SerializedName("EsCompartido")
    var isShared: Boolean? = null,
    @SerializedName("CantRecibidos")
    var receivedCount: Int? = null,
    @SerializedName("CantCompartidos")
    var sharedCount: Int? = null,
    @SerializedName("CantAceptados")
    var acceptedCount: Int? = null,
    @SerializedName("MsjVideoRRSS")
    var socialMediaVideoMsg: String? = null,
    @SerializedName("UrlVideo")
    var videoUrl: String? = null,
    @SerializedName("UrlCatalogo")
    var catalogUrl: String? = null,
    @SerializedName("InscritaVD")
    var isVDSubscribed: Boolean? = null,
    @SerializedName("TOCreada")
    var isTOCreated: Boolean? = null,
    @SerializedName("CodPaginaEmbed")
    var embedPageCode: String? = null,
    @SerializedName("Flujo")
    var flow: String? = null,
    @SerializedName("Tipo")
    var type: String? = null,
    @SerializedName("UrlTienda")
    var storeUrl: String? = null,
    @SerializedName("MsjRRSSTienda")
    var storeSocialMediaMsg: String? = null,
    @SerializedName("MsjTituloCatalogo")
    var catalogTitleMsg: String? = null,
    @SerializedName("MsjDetaCatalogo")
    var catalogDetailsMsg: String? = null,
    @SerializedName("UrlImagenCatalogo")
    var catalogImageUrl: String? = null,
    @SerializedName("UrlImagenTO")
    var toImageUrl: String? = null,
    @SerializedName("TextoBoton") var buttonLabel: String? = null,
    @SerializedName("URLPdfVerMas")
    var learnMorePdfUrl: String? = null,
    @SerializedName("CodUrlPagina")
    var pageUrlCode: String? = null,
    @SerializedName("BtnCompartirTienda")
    var shareStoreBtn: Boolean? = null,
    @SerializedName("ImgCatalogoDigital")
    var digitalCatalogImg: Boolean? = null,
    @SerializedName("FlagCatalogoDigital")
    var flagDigitalCatalog: Boolean? = null,
    @SerializedName("MsjRRSSCatalogo")
    var catalogSocialMediaMsg: String? = null
)
