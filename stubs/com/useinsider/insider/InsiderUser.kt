// Stand-in for the Insider marketing SDK, which no registry serves: only the members this app calls.
package com.useinsider.insider

/**
 * The current user's profile; each setter returns the user so calls can be chained.
 */
class InsiderUser internal constructor() {

    /**
     * Given name.
     */
    var name: String? = null
        private set

    /**
     * Family name.
     */
    var surname: String? = null
        private set

    /**
     * E-mail address.
     */
    var email: String? = null
        private set

    /**
     * Phone number.
     */
    var phoneNumber: String? = null
        private set

    /**
     * Whether the user accepts push messages.
     */
    var pushOptin: Boolean = false
        private set

    /**
     * The identifiers of the logged-in user, or null when logged out.
     */
    var identifiers: InsiderIdentifiers? = null
        private set

    /**
     * Sets [name].
     */
    fun setName(name: String?): InsiderUser = apply { this.name = name }

    /**
     * Sets [surname].
     */
    fun setSurname(surname: String?): InsiderUser = apply { this.surname = surname }

    /**
     * Sets [email].
     */
    fun setEmail(email: String?): InsiderUser = apply { this.email = email }

    /**
     * Sets [phoneNumber].
     */
    fun setPhoneNumber(phoneNumber: String?): InsiderUser = apply { this.phoneNumber = phoneNumber }

    /**
     * Sets [pushOptin].
     */
    fun setPushOptin(pushOptin: Boolean): InsiderUser = apply { this.pushOptin = pushOptin }

    /**
     * Logs the user in under [identifiers].
     */
    fun login(identifiers: InsiderIdentifiers) {
        this.identifiers = identifiers
    }

    /**
     * Logs the user out.
     */
    fun logout() {
        identifiers = null
    }
}
