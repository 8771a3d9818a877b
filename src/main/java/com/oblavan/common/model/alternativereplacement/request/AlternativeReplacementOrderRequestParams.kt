package com.oblavan.common.model.alternativereplacement.request

/**
 * Query of GET api/v1.2/Pedido/ReemplazoAlternativo/GetProductObserved: the campaign and the
 * order whose replaced products are asked.
 */
data class AlternativeReplacementOrderRequestParams(
    val campaign: String,
    val orderId: String
)
