/*
 * Holds one analytics item record. Gson annotations map each property to a snake_case JSON key
 * such as item_id, item_list_name or item_category2.
 */
package com.oblavan.capabilities.presentation.model.product

import com.google.gson.annotations.SerializedName

/**
 * Index, brand, price, discount and quantity are var, so they can be reassigned after
 * construction. Price and discount are strings, affiliation defaults to empty, and only grupo may
 * be null.
 */
data class ComponentesAnalytic(
    @SerializedName("item_id")
    val itemId: String,
    @SerializedName("item_name")
    val itemName: String,
    @SerializedName("index")
    var index: Int,
    @SerializedName("item_list_name")
    val itemListName: String,
    @SerializedName("item_list_id")
    val itemListId: String,
    @SerializedName("item_brand")
    var itemBrand: String,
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
    val affiliation: String = "",
    @SerializedName("price")
    var price: String,
    @SerializedName("discount")
    var discount: String,
    @SerializedName("quantity")
    var quantity: Int,
    @SerializedName("grupo")
    val grupo: String?,
)
