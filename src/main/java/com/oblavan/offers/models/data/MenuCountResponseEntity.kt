/*
 * Gson model pairing a nullable id with a nullable total count.
 */
package com.oblavan.offers.models.data

import com.google.gson.annotations.SerializedName

data class MenuCountResponseEntity(

	@field:SerializedName("Id")
	var id: Int?,
	@field:SerializedName("Total")
	var total: Int?
)
