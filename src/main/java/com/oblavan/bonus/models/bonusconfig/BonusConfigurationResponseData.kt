/*
 * Holds the display texts of a bonus configuration, read by Gson from Spanish-named JSON keys,
 * together with its list of disclaimers.
 */
package com.oblavan.bonus.models.bonusconfig

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var that defaults to null, so a key missing from the JSON stays null
 * and callers must check before use.
 */
data class BonusConfigurationResponseData(
        @SerializedName("MsgNivelAlcanzado")
        var levelReachedMessage: String? = null,

        @SerializedName("MsgBarraCompleta")
        var fullBarMessage: String? = null,

        @SerializedName("MsgCampaniaEntrega")
        var campaignDeliveryMessage: String? = null,

        @SerializedName("MessageSectionSingular")
        var singularSectionMessage: String? = null,

        @SerializedName("MessageSectionPlural")
        var pluralSectionMessage: String? = null,

        @SerializedName("lstIncentivoDisclaimer")
        var bonusDisclaimersList: List<BonusDisclaimer>? = null
)
