/*
 * Pairs an optional description with an optional BigDecimal amount, both null by default.
 */
package com.oblavan.common.model.search.response.data.formattedorder

import java.math.BigDecimal

data class GananciaListItem(
    var descripcion: String? = null,
    var montoGanancia: BigDecimal? = null
)
