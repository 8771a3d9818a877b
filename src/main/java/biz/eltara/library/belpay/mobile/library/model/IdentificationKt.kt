/*
 * Converts an Identification into an IdentificationDto, passing number then type.
 */
@file:JvmName("IdentificationKt")

package biz.eltara.library.belpay.mobile.library.model

import biz.eltara.library.belpay.mobile.library.network.dto.shared.IdentificationDto

internal fun Identification.toDto() = IdentificationDto(
    number, type
)
