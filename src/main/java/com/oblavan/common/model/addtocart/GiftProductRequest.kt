/*
 * Carries one gift product's data as a Gson-mapped data class: each property is read from and
 * written to the JSON key named in its SerializedName annotation, not its Kotlin name. It holds no
 * logic, and the data class equality, copy and toString cover every constructor property.
 */
package com.oblavan.common.model.addtocart

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Kotlin callers must pass all 32, and only the String properties
 * accept null. Types follow the JSON, not the names: FlagNueva and FlagSugerido2 are Int rather
 * than Boolean, and TipoEstrategiaID is a String while the other ID keys are Int. Renaming a
 * property leaves its wire key unchanged, but changing its type changes what Gson expects.
 */
data class GiftProductRequest(
    @SerializedName("Agotado")
    var soldOut : Boolean,

    @SerializedName("BannerUrl")
    var bannerUrl : String?,

    @SerializedName("ConfiguracionOfertaID")
    var offerConfigurationID: Int,

    @SerializedName("CUV")
    var cuv : String?,

    @SerializedName("Descuento")
    var discount : Double,

    @SerializedName("EsPromocion")
    var isPromotion : Boolean,

    @SerializedName("EstrategiaID")
    var strategyID : Int,

    @SerializedName("FlagAvisame")
    var notifyMeFlag : Boolean,

    @SerializedName("FlagFavorito")
    var favoriteFlag : Boolean,

    @SerializedName("FlagNovedad")
    var noveltyFlag : Boolean,

    @SerializedName("FlagNueva")
    var newFlag : Int,

    @SerializedName("FlagSugerido2")
    var suggestedFlag2 : Int,

    @SerializedName("ImagenURL")
    var imageUrl : String?,

    @SerializedName("IndicadorMontoMinimo")
    var minimumAmountIndicator: Int,

    @SerializedName("IsBannerCard")
    var isBannerCard : Boolean,

    @SerializedName("FlagIncentivos")
    var incentivesFlag : Boolean,

    @SerializedName("EsKitPrograma")
    var isProgramKit: Boolean,

    @SerializedName("IsOfferCard")
    var isOfferCard : Boolean,

    @SerializedName("MarcaID")
    var brandID:Int,

    @SerializedName("NivelPremio")
    var prizeLevel : Int,

    @SerializedName("NumeroPremio")
    var prizeNumber: Int,

    @SerializedName("PorcentajeDescuentoMaximo")
    var maximumDiscountPercentage : Double,

    @SerializedName("PrecioCatalogo")
    var catalogPrice : Double,

    @SerializedName("Puntos")
    var points: Int,

    @SerializedName("StockDisponible")
    var availableStock: Int,

    @SerializedName("SugeridoDescripcion")
    var suggestedDescription : String?,

    @SerializedName("SugeridoImagenURL")
    var suggestedImageUrl : String?,

    @SerializedName("TienePromocion")
    var hasPromotion : Boolean,

    @SerializedName("TieneReemplazoSugerido")
    var hasSuggestedReplacement : Boolean,

    @SerializedName("TipoDescuento")
    var discountType : String?,

    @SerializedName("TipoEstrategiaID")
    var strategyTypeID : String?,

    @SerializedName("TipoOfertaSisID")
    var systemOfferTypeID : Int

)
