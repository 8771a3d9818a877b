/*
 * Gson maps the payload's snake_case keys, such as scales_items, legal_items and important_note,
 * onto camelCase properties, with ScaleItem entries and a DiscountScaleBody nested inside.
 */
package com.oblavan.order.discountscale.models

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key absent from the JSON leaves its field null, and lists
 * need a null check before iterating.
 */
data class DiscountScaleData(

    @SerializedName("country")
    var country: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("scales_items")
    var scalesItems: List<ScaleItem>? = null,
    @SerializedName("body")
    var body: DiscountScaleBody? = null,
    @SerializedName("legal_items")
    var legalItems: List<String>? = null,
    @SerializedName("important_note")
    var importantNote: String? = null,
    @SerializedName("status")
    var status: String? = null,
)
