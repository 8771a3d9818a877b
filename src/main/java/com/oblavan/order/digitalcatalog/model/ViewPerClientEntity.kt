/*
 * Maps a Gson-parsed JSON object with Spanish keys to a client's campaign, name, email and product
 * list.
 */
package com.oblavan.order.digitalcatalog.model

import com.google.gson.annotations.SerializedName

data class ViewPerClientEntity(
    @SerializedName("Campania")
    val campaign: String,
    @SerializedName("Cliente")
    val client: String,
    @SerializedName("Email")
    val mail: String,
    @SerializedName("ListaProductos")
    val productsList: List<RejectPendingOrderProductEntity>
)
