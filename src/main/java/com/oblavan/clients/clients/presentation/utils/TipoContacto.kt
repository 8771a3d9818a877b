package com.oblavan.clients.clients.presentation.utils

/**
 * Kinds of client contact, by the TipoContactoID the clients API stores with each contact value:
 * mobile phone, landline, e-mail and address.
 */
enum class TipoContacto(val value: Int) {
    PHONE(1),
    LANDLINE(2),
    EMAIL(3),
    ADDRESS(4)
}
