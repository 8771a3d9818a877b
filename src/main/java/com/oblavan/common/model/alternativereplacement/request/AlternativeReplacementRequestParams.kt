package com.oblavan.common.model.alternativereplacement.request

/**
 * Query of GET api/v1.2/Pedido/ReemplazoAlternativo/GetCuvInfo: the campaign and the product
 * whose replacement is asked.
 */
data class AlternativeReplacementRequestParams(
    val campaign: String,
    val cuv: String
)
