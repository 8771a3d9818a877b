/*
 * Response wrapper that Gson fills from the "Code", "Message" and "Data" keys, with the payload in
 * PendingOrderInfo.
 */
package com.oblavan.order.digitalcatalog.model

import com.google.gson.annotations.SerializedName

/**
 * Its properties are var, so they can be reassigned after parsing.
 */
class PendingOrderResponse(

        @SerializedName("Code")
        var code: String? = null,

        @SerializedName("Message")
        var message: String? = null,

        @SerializedName("Data")
        var data: PendingOrderInfo? = null
)
