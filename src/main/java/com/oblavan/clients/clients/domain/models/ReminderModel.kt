/*
 * Immutable reminder record whose every field is nullable, so each read needs a null check.
 */
package com.oblavan.clients.clients.domain.models

data class ReminderModel(
    val id: Int?,
    val recordatorioId: Int?,
    val clienteID: Int?,
    val clienteLocalID: Int?,
    val fecha: String?,
    val descripcion: String?,
    val sincronizado: Int?,
    val estado: Int?
)
