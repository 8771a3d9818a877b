/*
 * Wraps a Consultant found under the JSON key consultant, exposed as occupation.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

data class ConsultantOccupation(
	@SerializedName("consultant")
	val occupation: Consultant
)
