/*
 * Carries a campaign-migration reply: a code, message and string payload, each null when absent.
 */
package com.oblavan.common.model.migratecampaign

import com.google.gson.annotations.SerializedName

data class MigrateCampaignResponse(
    @SerializedName("Code")
    val code: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val data: String? = null
)
