/*
 * All seven fields are required, with no defaults, and amount and date stay plain strings.
 */
package biz.eltara.consultoras.yiro.model

data class Collect(
    val isEffectivePayment: Boolean,
    val collectedFrom: String,
    val date: String,
    val currency: String,
    val amount: String,
    val operationValue: String,
    val url: String
)
