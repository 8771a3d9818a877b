/*
 * One described amount within a pending debt's breakdown list.
 */
package com.oblavan.common.model.debt

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable.
 */
data class FullDescription(
    @SerializedName("description")
    val description: String?,
    @SerializedName("amount")
    val amount: Double?
)
