/*
 * Gson maps a JSON "List" array of menu count entries here.
 */
package com.oblavan.offers.models.data

import com.google.gson.annotations.SerializedName

data class MenuCountResponseListEntity(
    @SerializedName("List")
    var list: MutableList<MenuCountResponseEntity>? = mutableListOf()
)
