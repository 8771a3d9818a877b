/*
 * Mutable holder of product-option fields, each nullable and null by default, so an instance can
 * be built empty and then filled or changed field by field.
 */
package com.oblavan.capabilities.presentation.model.addtocart

data class ProductCUVOpcion(
    var cuv: String? = null,
    var cantidad: Int? = null,
    var marcaId: Int? = null,
    var precioUnitario: Double? = null,
    var grupo: Int? = null,
    var indicadorDigitable: Int? = null,
    var esRegalo: Boolean? = null,
    var tono: String? = null,
    var codigoSap: String? = null,
    var selected: Boolean? = null,
)
