/*
 * Holds one annotation as mutable fields that all default to null, so it can be built empty; the
 * date is kept as a String.
 */
package com.oblavan.common.model.search.response.data.formattedorder.cliente

data class Anotacion(
    var id: Int? = null,
    var anotacionID: Int? = null,
    var descripcion: String? = null,
    var estado: Int? = null,
    var clienteID: Int? = null,
    var clienteLocalID: Int? = null,
    var sincronizado: Int? = null,
    var fecha: String? = null
)
