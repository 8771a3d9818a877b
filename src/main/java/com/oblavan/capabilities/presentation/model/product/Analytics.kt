/*
 * Gson model of one item's analytics fields under item_* keys, plus a shared empty instance. Only
 * price, discount and grupo are nullable, and only quantity is mutable. grupo is typed Any?, so
 * Gson fills it with whatever shape the JSON holds, such as a map, list, string or number.
 */
package com.oblavan.capabilities.presentation.model.product

import com.google.gson.annotations.SerializedName
import com.oblavan.core.utils.emptyValue

/**
 * As a data class, its equals, hashCode and copy cover all seventeen constructor properties, grupo
 * included.
 */
data class Analytics(

    @SerializedName("item_id")
    val itemId: String,

    @SerializedName("item_name")
    val itemName: String,

    @SerializedName("index")
    val index: Int,

    @SerializedName("item_list_name")
    val itemListName: String,

    @SerializedName("item_list_id")
    val itemListId: String,

    @SerializedName("item_brand")
    val itemBrand: String,

    @SerializedName("item_category")
    val itemCategory: String,

    @SerializedName("item_category2")
    val itemCategory2: String,

    @SerializedName("item_category3")
    val itemCategory3: String,

    @SerializedName("item_category4")
    val itemCategory4: String,

    @SerializedName("item_category5")
    val itemCategory5: String,

    @SerializedName("item_variant")
    val itemVariant: String,

    @SerializedName("affiliation")
    val affiliation: String,

    @SerializedName("price")
    val price: String?,

    @SerializedName("discount")
    val discount: String?,

    @SerializedName("quantity")
    var quantity: Int,

    @SerializedName("grupo")
    val grupo: Any?
) {
    companion object {
        /**
         * One shared instance built from the String and Int emptyValue helpers. price and discount
         * get empty strings here rather than null. Because quantity is a var, setting it on this
         * object changes it for every caller holding emptyValue.
         */
        val emptyValue: Analytics = Analytics(
            itemId = String.emptyValue(),
            itemName = String.emptyValue(),
            index = Int.emptyValue(),
            itemListName = String.emptyValue(),
            itemListId = String.emptyValue(),
            itemBrand = String.emptyValue(),
            itemCategory = String.emptyValue(),
            itemCategory2 = String.emptyValue(),
            itemCategory3 = String.emptyValue(),
            itemCategory4 = String.emptyValue(),
            itemCategory5 = String.emptyValue(),
            itemVariant = String.emptyValue(),
            affiliation = String.emptyValue(),
            price = String.emptyValue(),
            discount = String.emptyValue(),
            quantity = Int.emptyValue(),
            grupo = null
        )
    }
}
