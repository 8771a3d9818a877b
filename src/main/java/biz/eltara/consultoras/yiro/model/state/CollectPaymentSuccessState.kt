/*
 * Holds the fields of a successful payment collection, mostly as strings; only chargedTo can be
 * reassigned.
 */
package biz.eltara.consultoras.yiro.model.state

data class CollectPaymentSuccessState(
    var chargedTo: String = "",
    val isEffectivePayment : Boolean = false,
    val date : String = "",
    val currency : String = "",
    val amount : String = "",
    val providerCode : String = "",
    val url : String = ""
)
