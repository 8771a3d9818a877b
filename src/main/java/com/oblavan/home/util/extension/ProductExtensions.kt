/*
 * Turns a product list response item into a Product by copying an empty Product and filling in the
 * fields the response provides. The same item also supplies the product's single Analytics entry,
 * which is built from the first element of its analytics components.
 */
package com.oblavan.home.util.extension

import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.model.product.Analytics
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty

/**
 * Holds the conversion as a member extension, so callers have to bring ProductExtensions into
 * scope before calling toProduct on a response.
 */
object ProductExtensions {
    /**
     * Null strings map to "" and a null analyticsComponents maps to an empty list. The image URL is
     * passed through unchanged, so it can still be null.
     */
    fun ProductListResponseData.toProduct(): Product {
        // Any Product field not named here keeps the value from Product.emptyValue. A null
        // catalogPrice falls back to Double.emptyValue(). componentesAnalytics keeps the whole
        // list, but analytics reads only the first element. For a list of three components, only
        // the first one's itemId, price and other fields reach Analytics. A null or empty list
        // gives an Analytics whose string fields are all "", while index and quantity come from
        // getValueOrEmpty.
        return Product.emptyValue.copy (
            index = this.index,
            descripcion = this.offerName ?: "",
            cuv = this.cuv ?: "",
            precioCatalogo = this.catalogPrice?.toDouble() ?: Double.emptyValue(),
            TipoOferta = this.offerType ?: "",
            componentesAnalytics = this.analyticsComponents ?: listOf(),
            sap = this.sap ?: "",
            descripcionMarca = this.brandName ?: "",
            origenPedidoWeb = this.origenPedidoWeb ?: "",
            fotoProductoSmall = this.imageURL,

            // Map analytics
            analytics = Analytics(
                itemId = this.analyticsComponents?.firstOrNull()?.itemId ?: "",
                itemName = this.analyticsComponents?.firstOrNull()?.itemName ?: "",
                index = this.analyticsComponents?.firstOrNull()?.index.getValueOrEmpty(),
                itemListName = this.analyticsComponents?.firstOrNull()?.itemListName ?: "",
                itemListId = this.analyticsComponents?.firstOrNull()?.itemListId ?: "",
                itemBrand = this.analyticsComponents?.firstOrNull()?.itemBrand ?: "",
                itemCategory = this.analyticsComponents?.firstOrNull()?.itemCategory ?: "",
                itemCategory2 = this.analyticsComponents?.firstOrNull()?.itemCategory2 ?: "",
                itemCategory3 = this.analyticsComponents?.firstOrNull()?.itemCategory3 ?: "",
                itemCategory4 = this.analyticsComponents?.firstOrNull()?.itemCategory4 ?: "",
                itemCategory5 = this.analyticsComponents?.firstOrNull()?.itemCategory5 ?: "",
                itemVariant = this.analyticsComponents?.firstOrNull()?.itemVariant ?: "",
                affiliation = this.analyticsComponents?.firstOrNull()?.affiliation ?: "",
                price = this.analyticsComponents?.firstOrNull()?.price ?: "",
                discount = this.analyticsComponents?.firstOrNull()?.discount ?: "",
                quantity = this.analyticsComponents?.firstOrNull()?.quantity.getValueOrEmpty(),
                grupo = this.analyticsComponents?.firstOrNull()?.grupo ?: ""
            )
        )
    }
}
