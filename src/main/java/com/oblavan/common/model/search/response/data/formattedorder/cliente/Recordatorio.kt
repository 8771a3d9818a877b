/*
 * Mutable data record where every property is nullable and defaults to null, so an unset value
 * stays null rather than zero.
 */
package com.oblavan.common.model.search.response.data.formattedorder.cliente

data class Recordatorio(

    var id: Int? = null,
    var recordatorioID: Int? = null,
    var clienteID: Int? = null,
    var clienteLocalID: Int? = null,
    var fecha: String? = null,
    var descripcion: String? = null,
    var sincronizado: Int? = null,
    var estado: Int? = null
)
