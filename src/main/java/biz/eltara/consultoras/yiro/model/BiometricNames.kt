/*
 * Gson model for a person's four name parts. build fills each one with encrypted text, which is
 * empty when the consultant lacks that name.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

data class BiometricNames(
	@SerializedName("firstName")
	val firstName: String,
	@SerializedName("secondName")
	val secondName: String,
	@SerializedName("surName")
	val surName: String,
	@SerializedName("surName2")
	val surName2: String
)
