/*
 * Serializable payer record with a required first name and Identification, plus optional name,
 * contact, area, phone, address and token details. Its constructor is private, so instances come
 * from Builder, and build() copies the collected values in constructor order.
 */
package biz.eltara.library.belpay.mobile.library.model

import java.io.Serializable

class Payer private constructor(
    val firstName: String,
    val lastName: String?,
    val email: String?,
    val administrativeArea: String?,
    val codeReference: String?,
    val identification: Identification,
    val phone: Phone?,
    val address: Address?,
    val userToken: String?
) : Serializable {

    /**
     * The two constructor arguments are the only required values; every other field stays null
     * until its setter is called.
     */
    class Builder(private val firstName: String, private val identification: Identification) {
        private var codeReference: String? = null
        private var lastName: String? = null
        private var email: String? = null
        private var administrativeArea: String? = null
        private var phone: Phone? = null
        private var address: Address? = null
        private var userToken: String? = null

        /**
         * Each setter accepts null and returns this Builder through apply, so calls chain and a
         * later call overwrites an earlier one.
         */
        fun codeReference(codeReference: String?) = apply { this.codeReference = codeReference }
        fun lastName(lastName: String?) = apply { this.lastName = lastName }
        fun email(email: String?) = apply { this.email = email }
        fun administrativeArea(administrativeArea: String?) =
            apply { this.administrativeArea = administrativeArea }

        fun phone(phone: Phone?) = apply { this.phone = phone }
        fun userToken(userToken: String?) = apply { this.userToken = userToken }
        fun address(address: Address?) = apply { this.address = address }
        /**
         * Values are passed by position, and lastName, email, administrativeArea and codeReference
         * are all String?, so reordering them here would swap fields without a compile error.
         */
        fun build() = Payer(
            firstName, lastName, email, administrativeArea,
            codeReference, identification, phone, address,
            userToken
        )
    }
}
