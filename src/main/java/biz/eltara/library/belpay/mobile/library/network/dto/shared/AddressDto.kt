/*
 * Gson shape of the payer's address. Country, locality and street name are fixed at construction,
 * while street number and zip code are mutable and start null.
 */
package biz.eltara.library.belpay.mobile.library.network.dto.shared

import com.google.gson.annotations.SerializedName

/**
 * The payer's address.
 */
class AddressDto(
    @field:SerializedName("country") val country: String,
    @field:SerializedName("locality") val locality: String,
    @field:SerializedName("street_name") val streetName: String
) {
    @field:SerializedName("street_number")
    var streetNumber: String? = null

    @field:SerializedName("zip_code")
    var zipCode: String? = null
}
