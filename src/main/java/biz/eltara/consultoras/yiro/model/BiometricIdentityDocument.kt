/*
 * Gson model for an identity document, with type, number and hashed number.
 * BiometricValidatePayload.build fills all three with encrypted strings.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

data class BiometricIdentityDocument(
	@SerializedName("documentType")
	val documentType: String,
	@SerializedName("documentNumber")
	val documentNumber: String,
	@SerializedName("hashedDocumentNumber")
	val hashedDocumentNumber: String
)
