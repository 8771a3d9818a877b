/*
 * Holds one festival category entry; Gson fills each property from the JSON key given in its
 * serialized name.
 */
package com.oblavan.common.model.festival.config

import com.google.gson.annotations.SerializedName

data class Category(

        @SerializedName("IdFestivalCategoria")
	var festivalCategoryId: Int? = null,

        @SerializedName("IdFestival")
	var festivalId: Int? = null,

        @SerializedName("CodigoCategoria")
	var categoryCode: String? = null,

        @SerializedName("Activo")
	var isActive: Boolean? = null
)
