/*
 * Gson-mapped recipient: an address under the email key, plus a type string.
 */
package com.oblavan.home.models.email

import com.google.gson.annotations.SerializedName

data class Destinatary (
    @field:SerializedName("email") var receiverEmail: String? = null,
    @field:SerializedName("type") var type: String? = null
)
