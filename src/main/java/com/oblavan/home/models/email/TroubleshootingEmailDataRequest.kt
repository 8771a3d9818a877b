/*
 * Gson request body that pairs a key string with the Message to send.
 */
package com.oblavan.home.models.email

import com.google.gson.annotations.SerializedName

data class TroubleshootingEmailDataRequest (
    @field:SerializedName("key") var key: String? = null,
    @field:SerializedName("message") var message: Message? = null
)
