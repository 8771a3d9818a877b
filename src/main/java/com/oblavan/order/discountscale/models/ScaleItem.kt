/*
 * Gson-mapped scale entry: an order number, a header and a list of discount ranges, all nullable.
 */
package com.oblavan.order.discountscale.models

import com.google.gson.annotations.SerializedName

data class ScaleItem(

	@field:SerializedName("order")
	var order: Int? = null,

	@field:SerializedName("header")
	var header: String? = null,

	@field:SerializedName("ranges")
	var ranges: List<DiscountScaleRange>? = null
)
