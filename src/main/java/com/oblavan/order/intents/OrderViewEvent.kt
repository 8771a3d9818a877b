package com.oblavan.order.intents

/**
 * One-off events the order view model sends to the checkout screen after an add or remove, so
 * the card that started it can update its counter.
 */
sealed class OrderViewEvent {
    /**
     * A Gana+ product's count changed; isInc tells whether it went up.
     */
    data class UpdateGanaRespectedPopsValues(
        val count: Int,
        val isInc: Boolean,
        val prodCode: String
    ) : OrderViewEvent()

    /**
     * A kit (commercial) product's count changed.
     */
    data class UpdateKitProductRespectedPopsValues(
        val count: Int,
        val isInc: Boolean,
        val prodCode: String
    ) : OrderViewEvent()

    /**
     * An order item's count changed from the checkout list; isInc is whether the change succeeded.
     */
    data class UpdatePdpRespectedPopValues(
        val isInc: Boolean,
        val count: Int,
        val prodCode: String
    ) : OrderViewEvent()
}
