/*
 * Turns a BinResponse into a Bin, replacing the payment method object with its matching enum value
 * as text.
 */
@file:JvmName("BinResponseKt")

package biz.eltara.library.belpay.mobile.library.network.dto.response

import biz.eltara.library.belpay.mobile.library.enums.PaymentMethodEnum
import biz.eltara.library.belpay.mobile.library.model.Bin

/**
 * The first PaymentMethodEnum entry with an equal code wins.
 */
fun BinResponse.toBin(): Bin {
    // A null payment_method or unmatched code passes null.
    return Bin(payment_type_id, PaymentMethodEnum.values().firstOrNull { it.code == payment_method?.code }?.value?.toString(), payment_origin_id)
}
