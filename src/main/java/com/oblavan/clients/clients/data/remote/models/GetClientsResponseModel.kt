/*
 * Gson fills this model from a response whose "Code", "Message" and "Data" keys map here;
 * clientList stays null if "Data" is absent.
 */
package com.oblavan.clients.clients.data.remote.models

import com.google.gson.annotations.SerializedName

data class GetClientsResponseModel(
    @SerializedName("Code")
    var code: String? = "",

    @SerializedName("Message")
    var message: String? = "",

    @SerializedName("Data")
    var clientList: MutableList<ClientResponseModel>? = null
)
