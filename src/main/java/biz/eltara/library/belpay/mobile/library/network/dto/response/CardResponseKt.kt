/*
 * Turns a CardResponse into a CardSaved, leaving out the success flag.
 */
@file:JvmName("CardResponseKt")

package biz.eltara.library.belpay.mobile.library.network.dto.response

import biz.eltara.library.belpay.mobile.library.model.CardSaved

fun CardResponse.toCardSaved(): CardSaved {
    // The arguments are positional, so their order alone decides which CardSaved field each value
    // fills.
    return CardSaved(token, masked, type, first_six_digits, last_four_digits, expiration_month, expiration_year, payment_type_id, payment_method_id, payment_origin_id)
}
