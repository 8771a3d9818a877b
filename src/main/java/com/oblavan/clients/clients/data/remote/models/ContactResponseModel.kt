/*
 * Maps one client contact JSON object, a typed value linked to a client, onto nullable properties
 * that stay null when a key is absent.
 */
package com.oblavan.clients.clients.data.remote.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContactResponseModel(
        @SerializedName("ID")
        var id: Int? = null,

        @SerializedName("ContactoClienteID")
        var contactoClienteID: Int? = null,

        @SerializedName("ClienteID")
        var clienteID: Int? = null,

        @SerializedName("TipoContactoID")
        var tipoContactoID: Int? = null,

        @SerializedName("Valor")
        var valor: String? = null,

        @SerializedName("ClienteLocalID")
        @Expose(serialize = false, deserialize = false)
        var clienteLocalID: Int? = null,

        @SerializedName("Estado")
        var estado: Int? = null,
)
