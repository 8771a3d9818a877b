/*
 * Holds one client annotation record, with every field nullable and defaulting to null; only
 * descripcion is mutable.
 */
package com.oblavan.clients.clients.domain.models

class AnnotationModel(
    val id: Int? = null,
    val anotacionID: Int? = null,
    var descripcion: String? = null,
    val estado: Int? = null,
    val clienteID: Int? = null,
    val clienteLocalID: Int? = null,
    val fecha: String? = null,
    val sincronizado: Int? = null
)
