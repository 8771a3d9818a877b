/*
 * Wraps the person's name entries as a JSON list under the key names.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

data class BiometricPerson(
	@SerializedName("names")
	val names: List<BiometricNames>
)
