/*
 * Groups multi-billing dates, the portal end time and the next campaign.
 */
package com.oblavan.home.models.debt

import com.oblavan.common.model.multibilling.MultiBillingDate

/**
 * Only nextCampaign may be null, though it defaults to an empty string.
 */
data class MultiBillingDetails(
    val multiBillingDates: MultiBillingDate = MultiBillingDate(),
    val timeEndPortal: String = "",
    val nextCampaign: String? = ""
)
