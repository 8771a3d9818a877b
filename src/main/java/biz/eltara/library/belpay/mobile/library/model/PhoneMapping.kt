/*
 * Converts a possibly null Phone to a PhoneDto, giving null for a null phone.
 */
@file:JvmName("PhoneKt")

package biz.eltara.library.belpay.mobile.library.model

import biz.eltara.library.belpay.mobile.library.network.dto.shared.PhoneDto

fun Phone?.toDto() = this?.let {
    PhoneDto(it.number).apply {
        areaCode = it.areaCode
        extension = it.extension
    }
}
