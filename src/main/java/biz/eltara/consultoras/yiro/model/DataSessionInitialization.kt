/*
 * Pairs a country code with a consultant code; the companion holds a fixed TAG string.
 */
package biz.eltara.consultoras.yiro.model

data class DataSessionInitialization(
	val countryCode: String,
	val consultantCode: String
) {
	companion object {

		const val TAG = "DataSessionInitialization"
	}
}
