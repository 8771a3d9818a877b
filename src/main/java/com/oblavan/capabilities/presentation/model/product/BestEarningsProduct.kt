/*
 * Declares a read-only contract for product data in which every property, including the tone list,
 * is nullable.
 */
package com.oblavan.capabilities.presentation.model.product

interface BestEarningsProduct {

    /**
     * Implementers may leave any value absent, so callers have to handle null for each field.
     */
    val sapData: String?
    val cuvData: String?
    val descripcionData: String?
    val offerTypeData: String?
    val pedidoDetalleIdData: Int?
    val fotoProductoSmallData: String?
    val codigoEstrategiaData: String?
    val precioOriginalData: Double?

    val precioCatalogoData: Double?
    val descuentoData: Double?
    val tonosList: List<Tono>?
}
