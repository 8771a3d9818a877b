/*
 * Gson model of a biometric contact: the person plus lists of identity documents, telephones and
 * emails, each field mapped to the same-named JSON key.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

data class BiometricContact(
        @SerializedName("person")
        val person: BiometricPerson,

        @SerializedName("identityDocuments")
        val identityDocuments: List<BiometricIdentityDocument>,

        @SerializedName("telephones")
        val telephones: List<BiometricPhone>,

        @SerializedName("emails")
        val emails: List<BiometricEmail>
)
