/*
 * Carries a password together with its list of Term entries, serialized under password and terms.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

data class CreatePassword(
	@SerializedName("password")
	val password: String,

	@SerializedName("terms")
	val terms: List<Term>
)
