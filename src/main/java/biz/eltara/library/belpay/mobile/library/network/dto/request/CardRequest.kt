/*
 * JSON body carrying a card token and a payer code reference, either of which may be null.
 */
package biz.eltara.library.belpay.mobile.library.network.dto.request

import com.google.gson.annotations.SerializedName

class CardRequest(

        @field:SerializedName("payer_code_reference")
        val codeReference: String?,

        @field:SerializedName("token")
        val token: String?
)
