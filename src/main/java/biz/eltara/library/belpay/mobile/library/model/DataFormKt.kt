/*
 * Converts a DataForm into a DataFormDto, passing merchantLogo and buttonColor in that order.
 */
@file:JvmName("DataFormKt")

package biz.eltara.library.belpay.mobile.library.model

import biz.eltara.library.belpay.mobile.library.network.dto.shared.DataFormDto

internal fun DataForm.toDto() = DataFormDto(
    merchantLogo, buttonColor
)
