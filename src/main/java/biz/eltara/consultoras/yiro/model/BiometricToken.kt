/*
 * Gson-mapped holder for a single token string under the JSON key token.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

data class BiometricToken(
	@SerializedName("token")
	val token: String
)
