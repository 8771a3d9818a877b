/*
 * Holds card fields after decryption; each field defaults to null when absent.
 */
package biz.eltara.consultoras.yiro.model

data class DecryptedCardInformation(
    val holderName: String? = null,
    val pan: String? = null,
    val expiredDate: String?=null,
    val cvv: String?=null
)
