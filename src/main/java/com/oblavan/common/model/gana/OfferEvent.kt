/*
 * Immutable state for one offer section: its configuration, display text, order, products, and
 * flags for loading and analytics tracking.
 */
package com.oblavan.common.model.gana

import com.oblavan.capabilities.presentation.model.product.Product

/**
 * Every property has a default, so OfferEvent() builds a valid empty instance; productList starts
 * as null rather than an empty list.
 */
data class OfferEvent(
    val id: String = "",
    val offerConfiguration: Offer = Offer(),
    val thematicCampaignConfiguration: ThematicCampaignConfiguration = ThematicCampaignConfiguration(),
    val offerType: String = "",
    val count: String = "",
    val title: String = "",
    val order: Int = 0,
    val offerBanner: String? = "",
    val productList: List<Product>? = null,
    val isOfferLoaded: Boolean = false,
    val isOfferAnalyticTracked: Boolean = false,
    val offerAnalyticIndex: Int = 0
)
