// Stand-in for the Insider marketing SDK, which no registry serves: only the members this app calls.
package com.useinsider.insider

/**
 * The identifiers a user logs in with; each add returns this object so calls can be chained.
 */
class InsiderIdentifiers {

    /**
     * Identifiers by kind.
     */
    val identifiers = mutableMapOf<String, String?>()

    /**
     * Adds the user's own id.
     */
    fun addUserID(userId: String?): InsiderIdentifiers = apply { identifiers["uuid"] = userId }

    /**
     * Adds the user's e-mail address.
     */
    fun addEmail(email: String?): InsiderIdentifiers = apply { identifiers["email"] = email }

    /**
     * Adds the user's phone number.
     */
    fun addPhoneNumber(phoneNumber: String?): InsiderIdentifiers = apply { identifiers["phone_number"] = phoneNumber }
}
