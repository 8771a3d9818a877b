/*
 * Holds one upsell product as parsed by Gson, with each field bound to a Spanish JSON key, and
 * exposes it through AnalyticProduct so analytics code can read label, price and tracking data the
 * same way as for other products. Every constructor field is nullable and defaults to null, so
 * keys missing from the JSON stay null. The interface getters turn those nulls into empty values
 * from the core utils.
 */
package com.oblavan.capabilities.presentation.model.product

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty

data class UpsellingProduct(
    @SerializedName("OfertaFinalID") var finalOfferID: Int? = null,
    @SerializedName("IdPremio") var prizeId: Int? = null,
    @SerializedName("Nombre") var name: String? = null,
    @SerializedName("Descripcion") var description: String? = null,
    @SerializedName("ImagenURL") var imageURL: String? = null,
    @SerializedName("StockInicial") var initialStock: Int? = null,
    @SerializedName("StockActual") var currentStock: Int? = null,
    @SerializedName("Activo") var active: Boolean? = null,
    @SerializedName("EstrategiaID") var strategyId: Int? = null,
    @SerializedName("TipoEstrategiaID") var strategyTypeID: String? = null,
    @SerializedName("Orden") var order: Int? = null,
    @SerializedName("Elegido") var chosen: Boolean? = null,
    @SerializedName("CUV") var cuv: String? = null,
    @SerializedName("Precio") var price: Double? = null,
    @SerializedName("MarcaID") var brandID: Int? = null,
    @SerializedName("Analytics") var analytics: Analytics? = null,
    @SerializedName("ComponentesAnalytics") var analyticsComponents: List<ComponentesAnalytic>? = null
) : AnalyticProduct {

    /**
     * Has no SerializedName annotation, so Gson uses the field name itself. It stays 0 until a
     * caller assigns a position.
     */
    override var index: Int = 0

    /**
     * A null name becomes getValueOrEmpty's empty value instead of null.
     */
    override val descriptionLabel: String get() = name.getValueOrEmpty()
    /**
     * This product never reports a discount, whatever the JSON holds.
     */
    override val discountAmount: Double get() = Double.emptyValue()
    /**
     * Falls back to Double.emptyValue() when the Precio key was absent.
     */
    override val catalogPriceAmount: Double get() = price ?: Double.emptyValue()
    override val analyticsData: Analytics? get() = analytics
    override val analyticsComponentData: List<ComponentesAnalytic>? get() = analyticsComponents
    /**
     * Defers to the interface defaults, so this class supplies no group rules or event code of its
     * own.
     */
    override val groupRulesData: String? get() = super.groupRulesData
    override val codEventData: String? get() = super.codEventData
    /**
     * A fixed constant, so every instance reports the same origin regardless of its fields.
     */
    override val webOrderOriginData: String get() = "7262601"

    /**
     * Ignores initialStock and currentStock. The result comes only from CommonExtensions'
     * defaultFalse.
     */
    override val isOutOfStock: Boolean get() = with(CommonExtensions) { Boolean.defaultFalse() }
}
