/*
 * Gson model carrying one Boolean read from key isClubBrillante.
 */
package com.oblavan.capabilities.presentation.model.bonus

import com.google.gson.annotations.SerializedName

data class BonusArgsDataModel(
    @SerializedName("isClubBrillante") val isClubBrillante: Boolean
)
