// Stand-in for the Insider marketing SDK, which no registry serves: only the members this app calls.
// There is no Insider service: the user's profile and login state are kept in the process only.
package com.useinsider.insider

import android.app.Application

/**
 * The Insider SDK entry point, used through [Instance].
 */
class Insider private constructor() {

    /**
     * The application passed to [init], or null before it.
     */
    var application: Application? = null
        private set

    /**
     * The partner name passed to [init], or null before it.
     */
    var partnerName: String? = null
        private set

    /**
     * The current user's profile.
     */
    val currentUser: InsiderUser = InsiderUser()

    /**
     * Starts the SDK for [application] under the partner [partnerName].
     */
    fun init(application: Application, partnerName: String) {
        this.application = application
        this.partnerName = partnerName
    }

    companion object {
        /**
         * The one instance of the process.
         */
        @JvmField
        val Instance: Insider = Insider()
    }
}
