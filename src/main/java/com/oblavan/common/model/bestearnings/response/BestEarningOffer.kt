/*
 * Holds one offer that Gson parses from PascalCase JSON keys, and exposes it to analytics code
 * through AnalyticProduct. Each overridden property is computed on every read from the parsed
 * fields, with fallbacks for nulls. Later changes to the mutable webOrderOrigin, analytics and
 * componentesAnalytics therefore show up in those properties.
 */
package com.oblavan.common.model.bestearnings.response

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.product.AnalyticProduct
import com.oblavan.capabilities.presentation.model.product.Analytics
import com.oblavan.capabilities.presentation.model.product.ComponentesAnalytic
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty

data class BestEarningOffer(
    @SerializedName("BrandDescription")
    val brandDescription: String?,
    @SerializedName("BrandId")
    val brandId: Int?,
    @SerializedName("Components")
    val bestEarningOfferComponents: List<BestEarningOfferComponent>?,
    @SerializedName("Cuv")
    val cuv: String?,
    @SerializedName("FestivalFlag")
    val festivalFlag: Int?,
    @SerializedName("ImageUrl")
    val imageUrl: String?,
    @SerializedName("MinimumAmountIndicator")
    val minimumAmountIndicator: Boolean?,
    @SerializedName("OfferName")
    val offerName: String?,
    @SerializedName("SalesLimit")
    val salesLimit: Int?,
    @SerializedName("StrategyCode")
    val strategyCode: Int?,
    @SerializedName("StrategyDescription")
    val strategyDescription: String?,
    @SerializedName("StrategyId")
    val strategyId: Int?,
    @SerializedName("StrategyTypeId")
    val strategyTypeId: Int?,
    @SerializedName("TotalNormalPrice")
    val totalNormalPrice: Double?,
    @SerializedName("TotalPrice")
    val totalPrice: Double?,
    @SerializedName("WebOrderOrigin")
    var webOrderOrigin: String?,
    var analytics: Analytics? = null,
    var componentesAnalytics : List<ComponentesAnalytic>? = null
) : AnalyticProduct {
    /**
     * No constructor parameter sets this, so it holds Int.emptyValue() until a caller assigns it.
     */
    override var index: Int=  Int.emptyValue()

    /**
     * Both totalNormalPrice and totalPrice are ignored here, so every offer reports the same
     * discount.
     */
    override val discountAmount: Double
        get() = Double.emptyValue()

    /**
     * A null offerName gives an empty label instead of null.
     */
    override val descriptionLabel: String
        get() = offerName ?: ""
    /**
     * Uses totalPrice, not totalNormalPrice, and falls back to Double.emptyValue() when totalPrice
     * is null.
     */
    override val catalogPriceAmount: Double
        get() =  totalPrice ?: Double.emptyValue()
    /**
     * Reads no offer field, so every offer gives the same result.
     */
    override val isOutOfStock: Boolean
        get() = with(CommonExtensions) { Boolean.defaultFalse() }
    override val analyticsComponentData: List<ComponentesAnalytic>?
        get() = componentesAnalytics
    override val analyticsData: Analytics?
        get() = analytics

    /**
     * Turns the nullable webOrderOrigin into the non-null String that the interface requires.
     */
    override val webOrderOriginData: String
        get() = webOrderOrigin.getValueOrEmpty()

}
