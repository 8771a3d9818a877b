/*
 * Holds one client record as Gson reads it from a remote response: identity and profile fields,
 * debt and order totals, a response code and message, and nested lists of contacts, notes,
 * reminders and movements. Every field is nullable, so any key missing from the JSON simply stays
 * null.
 */
package com.oblavan.clients.clients.data.remote.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ClientResponseModel(
        @SerializedName("ID")
        var id: Int? = null,

        @SerializedName("ClienteID")
        var clienteID: Int? = null,

        @SerializedName("Apellidos")
        var apellidos: String? = null,

        @SerializedName("Nombres")
        var nombres: String? = null,

        @SerializedName("Alias")
        var alias: String? = null,

        @SerializedName("Foto")
        var foto: String? = null,

        @SerializedName("FechaNacimiento")
        var fechaNacimiento: String? = null,

        @SerializedName("Sexo")
        var sexo: String? = null,

        @SerializedName("Documento")
        var documento: String? = null,

        @SerializedName("Origen")
        var origen: String? = null,

        @SerializedName("Favorito")
        var favorito: Int? = null,

        @SerializedName("Estado")
        var estado: Int? = null,

        @SerializedName("TipoRegistro")
        var tipoRegistro: Int? = null,

        @SerializedName(value = "TotalDeuda", alternate = ["Saldo"])
        @Expose
        var totalDeuda: BigDecimal? = null,

        @SerializedName(value = "Sincronizado")
        @Expose(serialize = false, deserialize = false)
        var sincronizado: Int? = null,

        @SerializedName("TipoContactoFavorito")
        var tipoContactoFavorito: Int? = null,

        @SerializedName("CantidadProductos")
        var cantidadProductos: Int? = null,

        @SerializedName("CodigoRespuesta")
        var codigoRespuesta: String? = null,

        @SerializedName("MensajeRespuesta")
        var mensajeRespuesta: String? = null,

        @SerializedName("CantidadPedido")
        var cantidadPedido: Int? = null,

        @SerializedName("MontoPedido")
        var montoPedido: BigDecimal? = null,

        var error: Throwable? = null,

        @SerializedName("Contactos")
        @Expose
        var contactoEntities: List<ContactResponseModel?>? = null,

        @SerializedName("Notas")
        @Expose
        var anotacionEntities: List<AnnotationResponseModel?>? = null,

        @SerializedName("Recordatorios")
        @Expose
        var recordatorioEntities: List<ReminderResponseModel?>? = null,

        @SerializedName("Movimientos")
        @Expose
        var movimientoEntities: List<ClientMovementResponseModel?>? = null
)
