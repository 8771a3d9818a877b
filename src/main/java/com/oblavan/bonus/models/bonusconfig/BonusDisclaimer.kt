/*
 * One bonus disclaimer parsed by Gson: an id, its text and an order value, each null when its key
 * is absent.
 */
package com.oblavan.bonus.models.bonusconfig

import com.google.gson.annotations.SerializedName

data class BonusDisclaimer(
        @SerializedName("Id")
        var id: Int? = null,

        @SerializedName("Texto")
        var text: String? = null,

        @SerializedName("Orden")
        var order: Int? = null
)
