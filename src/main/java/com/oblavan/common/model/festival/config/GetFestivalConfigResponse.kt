/*
 * Wraps a festival configuration reply: a code and message beside the optional data payload, each
 * nullable.
 */
package com.oblavan.common.model.festival.config

import com.google.gson.annotations.SerializedName

data class GetFestivalConfigResponse(
        @SerializedName("Code")
        var code: String? = null,

        @SerializedName("Message")
        var message: String? = null,

        @SerializedName("Data")
        var data: GetFestivalConfigData? = null

)
