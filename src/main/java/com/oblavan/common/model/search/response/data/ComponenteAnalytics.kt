/*
 * Holds one item's analytics attributes in a mutable data class; every property has a default, so
 * an empty instance can be built and filled later.
 */
package com.oblavan.common.model.search.response.data

data class ComponenteAnalytics(
    var itemId: String? = null,
    var itemName: String? = null,
    var index: Int = 0,
    var itemListName: String? = null,
    var itemListId: String? = null,
    var itemBrand: String? = null,
    var itemCategory: String? = null,
    var itemCategory2: String? = null,
    var itemCategory3: String? = null,
    var itemCategory4: String? = null,
    var itemCategory5: String? = null,
    var affiliation: String? = null,
    var itemVariant: String? = null,
    var price: String? = null,
    var discount: String? = null,
    var quantity: Int = 0,
    var currency: String? = null,
    var origenPedidoWeb: String? = null,
    var grupo: String? = null
)
