/*
 * Pairs a campaign id with a flag for including the documentary package.
 */
package com.oblavan.order.myorder.models

data class ConsultantOrderTrackingDataQuery(
    val campaignId: Int,
    val showDocumentaryPackage: Boolean
)
