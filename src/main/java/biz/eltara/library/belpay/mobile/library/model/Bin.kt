/*
 * Data class of three nullable payment ids; toString is written out to print each by its property
 * name.
 */
package biz.eltara.library.belpay.mobile.library.model

data class Bin(val payment_type_id: String?,
               val payment_method_id: String?,
               val payment_origin_id: String?) {

    override fun toString() = "Bin(payment_type_id=$payment_type_id, payment_method_id=$payment_method_id, payment_origin_id=$payment_origin_id)"
}
