/*
 * Holds one client contact as immutable data; every property defaults to null, so any of them may
 * be omitted.
 */
package com.oblavan.clients.clients.domain.models

data class ContactModel(
    val id: Int? = null,
    val contactoClienteID: Int? = null,
    val clienteID: Int? = null,
    val tipoContactoID: Int? = null,
    val valor: String? = null,
    val clienteLocalID: Int? = null,
    val estado: Int? = null
)
