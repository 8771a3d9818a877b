/*
 * Sealed set of two singletons whose value is D for Sended and C for Received.
 */
package biz.eltara.consultoras.yiro.model.enums

sealed class TransactionType(val value: String){
    object Sended:TransactionType("D")
    object Received:TransactionType("C")
}
