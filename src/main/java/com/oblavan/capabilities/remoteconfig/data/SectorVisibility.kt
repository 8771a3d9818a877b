/*
 * Holds a Gson-parsed tree of visibility flags; each node may nest child nodes of the same type,
 * and both the id and the children accept alternate JSON keys.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class SectorVisibility(
    @SerializedName(value = "id", alternate = ["iso"]) val id: String,
    @SerializedName("visible") val isVisible: Boolean,
    @SerializedName(
        value = "regions",
        alternate = ["zones"]
    ) val subSection: List<SectorVisibility>?
)
