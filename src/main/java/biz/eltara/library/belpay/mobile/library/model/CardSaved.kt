/*
 * Data class for a saved card: token, mask and type are required, and every other card and payment
 * detail may be null.
 */
package biz.eltara.library.belpay.mobile.library.model

data class CardSaved(
    val token: String,
    val mask: String,
    val type: String,
    val first_six_digits: String?,
    val last_four_digits: String?,
    val expiration_month: String?,
    val expiration_year: String?,
    val payment_type_id: String?,
    val payment_method_id: String?,
    val payment_origin_id: String?
)
