/*
 * Contact entry mapped by Gson, where JSON "description" fills desc.
 */
package com.oblavan.capabilities.presentation.model

import com.google.gson.annotations.SerializedName

data class ContactDetails(
    @SerializedName("key")
    val key: String = "",
    @SerializedName("value")
    val value: String = "",
    @SerializedName("description")
    val desc: String = ""
) {
    companion object {
        /**
         * Built from the constructor defaults, so every field is empty.
         */
        val defaultValue = ContactDetails()
    }
}
