/*
 * Mutable holder for four nullable BigDecimal amounts of an order summary; each starts as null, so
 * readers must handle absent values.
 */
package com.oblavan.common.model.search.response.data.formattedorder.ordersummary

import java.math.BigDecimal

data class SummaryRevenues(
    var gananciaTotal: BigDecimal? = null,
    var gananciaCatalogo: BigDecimal? = null,
    var gananciaRevistaGanaOtros: BigDecimal? = null,
    var gananciaPdN: BigDecimal? = null
)
