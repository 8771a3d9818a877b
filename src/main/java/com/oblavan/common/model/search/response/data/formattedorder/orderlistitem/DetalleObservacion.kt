/*
 * Pairs a non-null description string with the mutable flag isObservacionSuggested.
 */
package com.oblavan.common.model.search.response.data.formattedorder.orderlistitem

data class DetalleObservacion(var descripcion: String, var isObservacionSuggested: Boolean)
