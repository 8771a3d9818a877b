/*
 * Holds one document type's ids, code, value and description.
 */
package com.oblavan.core.models

class DocumentType(
    val tablsLogicaDatoId: Int = 0,
    val tablaLogicaID: Int = 0,
    val codigo: String = "",
    val valor: String = "",
    val descripcion: String = ""
)
