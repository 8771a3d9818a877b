/*
 * Describes one document link: an id, a url and linkText, read from the lowercase JSON keys in the
 * annotations.
 */
package com.oblavan.home.termsandconditions.model.response

import com.google.gson.annotations.SerializedName
import com.oblavan.core.utils.emptyValue

data class Document(

    @SerializedName("id")
    val id: Int = Int.emptyValue(),

    @SerializedName("url")
    val url: String = "",

    @SerializedName("linkText")
    val linkText: String = "",
)
