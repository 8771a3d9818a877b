/*
 * Holds provider settings; only provider and typeMethod must be non-null.
 */
package biz.eltara.library.belpay.mobile.library.model

data class Provider(
    val merchantId: String?,
    val provider: String,
    val orgId: String?,
    val typeMethod: String,
    val paymentMethod: String?,
    val endpoint: String?,
    val pin: String?
)
