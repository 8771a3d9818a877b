/*
 * Read-only envelope of Code, a nullable BrillanteData payload and Message, defaulting to empty
 * strings and null.
 */
package com.oblavan.caminobrillante.models

data class CaminoBrillanteResponse(
    val Code: String = "",
    val Data: BrillanteData? = null,
    val Message: String = ""
)
