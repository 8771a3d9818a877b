/*
 * Contract for products that expose analytics data. codEventData and groupRulesData default to
 * null, so implementers override them only when they have a value.
 */
package com.oblavan.capabilities.presentation.model.product

interface AnalyticProduct {

    /**
     * Declared var, so every implementer must provide a setter.
     */
    var index: Int

    val analyticsData: Analytics?

    val codEventData: String?
        get() = null

    val analyticsComponentData: List<ComponentesAnalytic>?

    val descriptionLabel: String

    val webOrderOriginData: String

    val discountAmount: Double

    val catalogPriceAmount: Double

    val groupRulesData: String?
        get() = null

    val isOutOfStock: Boolean
}
