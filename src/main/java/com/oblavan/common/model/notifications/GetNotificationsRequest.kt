/*
 * Carries a block number and an online-payment flag for a notifications request.
 */
package com.oblavan.common.model.notifications

data class GetNotificationsRequest(
    val cdrBlock: Int,
    val onlinePayment: Boolean
)
