/*
 * Describes one notification as Gson reads it from JSON; every field is nullable and defaults to
 * null.
 */
package com.oblavan.common.model.notifications

import com.google.gson.annotations.SerializedName

/**
 * The campaignId property reads the JSON key campaniaId, and deeplink, having no annotation, uses
 * its own name as its key.
 */
data class Notification(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("subject")
    val subject: String? = null,
    @SerializedName("campaniaId")
    val campaignId: Int? = null,
    @SerializedName("validationDateTime")
    val validationDateTime: String? = null,
    @SerializedName("processId")
    val processId: Int? = null,
    @SerializedName("observations")
    val observations: String? = null,
    @SerializedName("displayed")
    val displayed: Boolean? = null,
    val deeplink: String? = null
)
