/*
 * Assembles the biometric validation request body from a consultant and the capture state. build
 * turns each consultant field into a string from encrypt and nests names, document, phone and
 * email in one contact. It then adds two control entries that carry the capture's account and
 * workflow IDs unencrypted. Gson serializes the result under the keys contacts and control.
 */
package biz.eltara.consultoras.yiro.model

import biz.eltara.consultoras.yiro.model.state.BiometricCaptureState
import biz.eltara.consultoras.yiro.util.documentLength
import com.google.gson.annotations.SerializedName

data class BiometricValidatePayload(
	@SerializedName("contacts")
	val contacts: List<BiometricContact>? = emptyList(),
	@SerializedName("control")
	val control: List<BiometricControl>? = emptyList()
) {
	companion object {
		/**
		 * The caller supplies encrypt. Every contact string goes through it, including the fixed
		 * labels MOBILE and HOME, but the control values do not. Null consultant fields become
		 * empty strings before encryption.
		 */
		fun build(
				biometricState: BiometricCaptureState,
				consultant: Consultant,
				encrypt: (value: String) -> String
		): BiometricValidatePayload {

			val names = BiometricNames(
					encrypt(consultant.firstName ?: ""),
					encrypt(consultant.middleName ?: ""),
					encrypt(consultant.lastName ?: ""),
					encrypt(consultant.secondLastName ?: "")
			)

			val documentType = consultant.documentType
			// Without a document type the number is dropped, so both document number fields
			// encrypt an empty string.
			val documentNumber = if (documentType != null) consultant.documentNumber else null
			// Only the trailing digits that fit the document type are sent
			val docNumber = if (documentType != null && documentNumber != null) {
				// takeLast returns the whole string when it is shorter than the limit. For
				// example, if documentLength() gives 8, 0012345678 becomes 12345678.
				documentNumber.takeLast(documentType.documentLength())
			} else {
				null
			}
			val document = BiometricIdentityDocument(
					encrypt(consultant.documentType ?: ""),
					encrypt(docNumber ?: ""),
					encrypt(docNumber ?: "")
			)

			val phone = BiometricPhone(
					encrypt(consultant.phoneNumber ?: ""),
					encrypt("MOBILE")
			)
			val email = BiometricEmail(
					encrypt("HOME"),
					encrypt(consultant.email ?: "")
			)

			val contact = BiometricContact(
					BiometricPerson(listOf(names)),
					listOf(document),
					listOf(phone),
					listOf(email)
			)
			// Control entries use fixed key names and carry the capture-state IDs as they are.
			val control: List<BiometricControl> = listOf(
					BiometricControl("ACCOUNTID_JM", value = biometricState.accountID),
					BiometricControl("WORKFLOWID_JM", value = biometricState.workflowID)
			)

			return BiometricValidatePayload(
					listOf(contact),
					control
			)
		}
	}
}
