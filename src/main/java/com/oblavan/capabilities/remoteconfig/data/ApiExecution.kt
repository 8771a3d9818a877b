/*
 * Gson model whose countryVisibility list, and each of its entries, may be null.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class ApiExecution(
    @SerializedName("countryVisibility")
    val countryVisibility: List<SectorVisibility?>?,

    )
