/*
 * Gson-mapped wrapper for one biometric identifier under the JSON key id.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

data class BiometricId(
	@SerializedName("id")
	val id: String
)
