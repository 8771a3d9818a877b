/*
 * Gson maps a bonus configuration reply's Code, Message and Data keys here; absent keys leave
 * empty strings and null data.
 */
package com.oblavan.bonus.models.bonusconfig

import com.google.gson.annotations.SerializedName

data class BonusConfigurationResponse(
        @SerializedName("Code")
        val code: String = "",

        @SerializedName("Message")
        val message: String = "",

        @SerializedName("Data")
        val data: BonusConfigurationResponseData? = null
)
