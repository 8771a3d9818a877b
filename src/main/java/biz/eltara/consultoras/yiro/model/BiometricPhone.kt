/*
 * Phone entry for the payload: the number plus a phone-type label, both encrypted by build.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

data class BiometricPhone(
	@SerializedName("number")
	val number: String,
	@SerializedName("phoneIdentifier")
	val phoneIdentifier: String
)
