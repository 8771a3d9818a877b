package biz.eltara.library.belpay.mobile.library.network.dto.shared

import biz.eltara.library.belpay.mobile.library.model.Card
import com.google.gson.annotations.SerializedName

/**
 * Card as the payments API sends and receives it; the security code is only ever sent.
 */
class CardDto {
    @field:SerializedName("token")
    var token: String? = null

    @field:SerializedName("type")
    var type: String? = null

    @field:SerializedName("number")
    var number: String? = null

    @field:SerializedName("expiration_month")
    var expirationMonth: String? = null

    @field:SerializedName("expiration_year")
    var expirationYear: String? = null

    @field:SerializedName("security_code")
    var securityCode: String? = null

    @field:SerializedName("save_token")
    var saveToken: Boolean = false

    @field:SerializedName("mask")
    var mask: String? = null
}

/**
 * The security code comes back as cvv when the API echoes it.
 */
fun CardDto.toCard(): Card = Card.Builder()
    .token(token)
    .type(type)
    .number(number)
    .expirationMonth(expirationMonth)
    .expirationYear(expirationYear)
    .cvv(securityCode)
    .saveToken(saveToken)
    .mask(mask)
    .build()
