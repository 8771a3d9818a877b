/*
 * Maps a search reply's Code, Message and Data JSON keys through Gson; each field is nullable and
 * starts null.
 */
package com.oblavan.common.model.search

import com.google.gson.annotations.SerializedName
import com.oblavan.common.model.search.response.SearchData

data class SearchResponse(
    @SerializedName("Code")
    var code: String? = null,
    @SerializedName("Message")
    var message: String? = null,
    @SerializedName("Data")
    var searchData: SearchData? = null
)
