/*
 * Immutable benefit entry: icon resource id and message, with tint off and both codes empty by
 * default.
 */
package com.oblavan.caminobrillante.models

data class CaminoBrillanteBenefits (
    val iconResId : Int,
    val message : String,
    val isTint : Boolean = false,
    val CodigoNivel : String = "",
    val CodigoBeneficioId : String = "")
