/*
 * Maps a nullable Address to an AddressDto, returning null for null and copying all five fields.
 */
package biz.eltara.library.belpay.mobile.library.model

import biz.eltara.library.belpay.mobile.library.network.dto.shared.AddressDto

fun Address?.toDto(): AddressDto? = this?.let { address ->
    AddressDto(address.country, address.locality, address.streetName).apply {
        streetNumber = address.streetNumber
        zipCode = address.zipCode
    }
}
