/*
 * Holds a consultant's profile as Gson maps it from JSON keys, some of which differ from the
 * property names (uuid, countryCode, firstLastName). Every field is nullable and defaults to null,
 * so a partial payload still builds an object. The form counts as valid only when companyType is
 * non-empty and both company name and position match the same pattern.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

data class Consultant(

	@SerializedName("uuid")
	val consultantUuid: String? = null,

	@SerializedName("address")
	val address: String? = null,

	@SerializedName("consultantCode")
	val consultantCode: String? = null,

	@SerializedName("countryCode")
	val countryNationalityCode: String? = null,

	@SerializedName("documentNumber")
	val documentNumber: String? = null,

	@SerializedName("documentType")
	val documentType: String? = null,

	@SerializedName("email")
	val email: String? = null,

	@SerializedName("firstName")
	val firstName: String? = null,

	@SerializedName("middleName")
	val middleName: String? = null,

	@SerializedName("firstLastName")
	val lastName: String? = null,

	@SerializedName("secondLastName")
	val secondLastName: String? = null,

	@SerializedName("gender")
	val gender: String? = null,

	@SerializedName("birthday")
	val birthDay: String? = null,

	@SerializedName("phoneNumber")
	val phoneNumber: String? = null,

	@SerializedName("companyName")
	val companyName: String? = null,

	@SerializedName("companyPosition")
	val companyPosition: String? = null,

	@SerializedName("companyType")
	val companyType: String? = null,

	@SerializedName("occupationCode")
	val occupationCode: String? = null
) {
	fun isFormValid(): Boolean {
		return companyType?.isNotEmpty() == true
				&& isNameValid() == true
				&& isPositionValid() == true
	}

	/**
	 * Gives null rather than false when companyName is null, which isFormValid treats as invalid;
	 * the whole value must be 2 to 50 letters, digits, Spanish accented letters, spaces or
	 * periods, so "Acme S.A." passes and "A" fails.
	 */
	fun isNameValid(): Boolean? {
		return companyName?.matches("^[A-Za-z0-9ñáéíóúüÑÁÉÍÓÚÜ\\s.]{2,50}\$".toRegex())
	}

	fun isPositionValid(): Boolean? {
		return companyPosition?.matches("^[A-Za-z0-9ñáéíóúüÑÁÉÍÓÚÜ\\s.]{2,50}\$".toRegex())
	}
}
