/*
 * Holds one suggested replacement product as read from JSON by Gson and presents it as an
 * AnalyticProduct for analytics use. The nullable serialized fields are turned into the non-null
 * values the interface needs through getValueOrEmpty. Stock state and discount are fixed values
 * that no field affects.
 */
package com.oblavan.common.model.suggestedreplacement

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.product.AnalyticProduct
import com.oblavan.capabilities.presentation.model.product.Analytics
import com.oblavan.capabilities.presentation.model.product.ComponentesAnalytic
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty

/**
 * Each SerializedName gives the Spanish JSON key for its property. origenPedidoWeb has no
 * annotation, so Gson matches it by its own field name. The two analytics properties are vals with
 * no default, so building this class directly requires both.
 */
data class SuggestedReplacementData(
        @SerializedName("CUV")
        var cuv: String? = null,
        @SerializedName("CodigoProducto")
        var productCode: String? = null,
        @SerializedName("Descripcion")
        var description: String? = null,
        @SerializedName("PrecioValorizado")
        var valuedPrice: Double? = null,
        @SerializedName("PrecioCatalogo")
        var catalogPrice: Double? = null,
        @SerializedName("TipoEstrategiaID")
        var strategyTypeID: String? = null,
        @SerializedName("EstrategiaID")
        var strategyID: String? = null,
        @SerializedName("FlagNueva")
        var newFlag: String? = null,
        @SerializedName("TipoOfertaSisID")
        var systemOfferTypeID: Int? = null,
        @SerializedName("ConfiguracionOfertaID")
        var offerConfigurationID: Int? = null,
        @SerializedName("IndicadorMontoMinimo")
        var minimumAmountIndicator: Int? = null,
        @SerializedName("MarcaID")
        var brandID: Int? = null,
        @SerializedName("DescripcionMarca")
        var brandDescription: String? = null,
        @SerializedName("FotoProductoSmall")
        var smallProductImage: String? = null,
        @SerializedName("TipoEstrategiaCodigo")
        var strategyTypeCode: String? = null,
        @SerializedName("CodigoEstrategia")
        var strategyCode: String? = null,
        @SerializedName("TipoPersonalizacion")
        var personalizationType: String? = null,
        @SerializedName("DescripcionCategoria")
        var categoryDescription: String? = null,
        @SerializedName("Analytics")
        val analytics: Analytics,
        @SerializedName("ComponentesAnalytics")
        val componentesAnalytics: List<ComponentesAnalytic>,
        var origenPedidoWeb : String? = null
) : AnalyticProduct {
        // A missing PrecioCatalogo becomes getValueOrEmpty's fallback rather than null.
        // valuedPrice is not used here.
        override val catalogPriceAmount: Double
                get() = catalogPrice.getValueOrEmpty()

        override val analyticsData: Analytics
                get() = analytics

        override val analyticsComponentData: List<ComponentesAnalytic>
                get() = componentesAnalytics

        // This comes from CommonExtensions.defaultFalse on every read, so no field of this class
        // affects it.
        override val isOutOfStock: Boolean
                get() = with(CommonExtensions) { Boolean.defaultFalse() }

        override val descriptionLabel: String
                get() = description.getValueOrEmpty()

        // Always Double.emptyValue(). The discount is not derived from valuedPrice or
        // catalogPrice.
        override val discountAmount: Double
                get() = Double.emptyValue()

        // Mutable and kept outside the JSON mapping. It starts at Int.emptyValue(), and no code in
        // this class changes it.
        override var index: Int = Int.emptyValue()

        // A null origenPedidoWeb reads as getValueOrEmpty's fallback.
        override val webOrderOriginData: String
                get() = origenPedidoWeb.getValueOrEmpty()
}
