package biz.eltara.library.belpay.mobile.library.network.dto.shared

import biz.eltara.library.belpay.mobile.library.model.Address
import biz.eltara.library.belpay.mobile.library.model.Identification
import biz.eltara.library.belpay.mobile.library.model.Payer
import biz.eltara.library.belpay.mobile.library.model.Phone
import com.google.gson.annotations.SerializedName

/**
 * The payer as the payments API sends and receives it.
 */
class PayerDto(
    @field:SerializedName("first_name") val firstName: String,
    @field:SerializedName("identification") val identification: IdentificationDto
) {
    @field:SerializedName("code_reference")
    var codeReference: String? = null

    @field:SerializedName("user_token")
    var userToken: String? = null

    @field:SerializedName("last_name")
    var lastName: String? = null

    @field:SerializedName("email")
    var email: String? = null

    @field:SerializedName("administrative_area")
    var administrativeArea: String? = null

    @field:SerializedName("phone")
    var phone: PhoneDto? = null

    @field:SerializedName("address")
    var address: AddressDto? = null
}

/**
 * The payer of a created payment, with its phone and address.
 */
fun PayerDto.toPayer(): Payer = Payer.Builder(
    firstName, Identification.Builder(identification.number, identification.type).build()
)
    .codeReference(codeReference)
    .userToken(userToken)
    .lastName(lastName)
    .email(email)
    .administrativeArea(administrativeArea)
    .phone(phone?.let { Phone.Builder(it.number).areaCode(it.areaCode).extension(it.extension).build() })
    .address(address?.let {
        Address.Builder(it.country, it.locality, it.streetName)
            .streetNumber(it.streetNumber)
            .zipCode(it.zipCode)
            .build()
    })
    .build()

/**
 * The payer of a fetched payment; the API sends the same shape as for a created one.
 */
fun PayerDto.toPayerGet(): Payer = toPayer()
