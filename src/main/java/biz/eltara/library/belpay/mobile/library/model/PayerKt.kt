/*
 * Converts an optional Payer into a PayerDto, giving null for a null payer.
 */
@file:JvmName("PayerKt")

package biz.eltara.library.belpay.mobile.library.model

import biz.eltara.library.belpay.mobile.library.network.dto.shared.PayerDto

internal fun Payer?.toDto(): PayerDto? {
    return if (this == null) null
    else {
        // Required fields go through the PayerDto constructor, with identification converted
        // first; optional fields are then assigned on the new object inside also.
        PayerDto(
            firstName, identification.toDto()
        ).also {
            it.codeReference = codeReference
            it.userToken = userToken
            it.lastName = lastName
            it.email = email
            it.administrativeArea = administrativeArea
            it.phone = phone.toDto()
            it.address = address.toDto()
        }
    }
}
