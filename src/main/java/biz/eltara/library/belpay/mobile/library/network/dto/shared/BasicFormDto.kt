/*
 * Holds a form checkout's fields as Gson reads and writes them. All four are mutable and start
 * null until set or deserialized, and the extension copies them one to one into BasicForm's
 * builder.
 */
package biz.eltara.library.belpay.mobile.library.network.dto.shared

import biz.eltara.library.belpay.mobile.library.model.BasicForm
import biz.eltara.library.belpay.mobile.library.model.DataForm
import com.google.gson.annotations.SerializedName

/**
 * The data of a form (Niubiz) checkout.
 */
class BasicFormDto {
    @field:SerializedName("ip_address")
    var ipAddress: String? = null

    @field:SerializedName("session_key")
    var sessionKey: String? = null

    @field:SerializedName("purchase_number")
    var purchaseNumber: String? = null

    /**
     * Only the merchant logo and the button colour carry over when this is mapped into DataForm.
     */
    @field:SerializedName("data")
    var data: DataFormDto? = null
}

/**
 * Nested data maps through DataForm's builder; null data stays null.
 */
fun BasicFormDto.toBasicForm(): BasicForm = BasicForm.Builder()
    .ipAddress(ipAddress)
    .sessionKey(sessionKey)
    .purchaseNumber(purchaseNumber)
    .data(data?.let { DataForm.Builder(it.merchantLogo, it.buttonColor).build() })
    .build()
