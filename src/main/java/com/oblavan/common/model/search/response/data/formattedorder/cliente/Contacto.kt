/*
 * Holds one contact record of a client in a mutable data class whose fields are all nullable,
 * default to null, and print through a hand-written toString.
 */
package com.oblavan.common.model.search.response.data.formattedorder.cliente

data class Contacto(
    var id: Int? = null,
    var contactoClienteID: Int? = null,
    var clienteID: Int? = null,
    var tipoContactoID: Int? = null,
    var valor: String? = null,
    var estado: Int? = null
){

    /**
     * Any null field prints as the word null, for example estado=null.
     */
    override fun toString(): String {
        return "Contacto(" +
                "id=$id, " +
                "contactoClienteID=$contactoClienteID, " +
                ("clienteID=$clienteID, " + "tipoContactoID=$tipoContactoID, ") +
                ("valor=$valor, " + "estado=$estado") +
                ")"
    }
}
