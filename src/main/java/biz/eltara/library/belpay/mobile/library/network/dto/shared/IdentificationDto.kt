package biz.eltara.library.belpay.mobile.library.network.dto.shared

import com.google.gson.annotations.SerializedName

/**
 * The payer's document: its number and type.
 */
class IdentificationDto(
    @field:SerializedName("number") val number: String,
    @field:SerializedName("type") val type: String
)
