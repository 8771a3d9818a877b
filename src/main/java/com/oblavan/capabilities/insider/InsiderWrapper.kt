/*
 * Builds an Insider user profile from the consultant data held by ConsultoraUtils and logs that
 * user in or out through the SDK's shared instance. loginInsider sets the identifiers first, then
 * the profile attributes, and finally calls login.
 */
package com.oblavan.capabilities.insider

import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.core.logger.Logger
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderIdentifiers
import javax.inject.Inject

class InsiderWrapper @Inject constructor(
    insider: Insider,
    private val consultoraUtils: ConsultoraUtils,
) {

    fun loginInsider() {
        val insiderIdentifiers = InsiderIdentifiers()
        // The user ID joins the consultant code and country ISO with an underscore, so code 123
        // and country PE give "123_PE".
        val consultoraId = "${consultoraUtils.consultoraCode}_${consultoraUtils.countryIso}"
        insiderIdentifiers.addUserID(consultoraId)
        insiderIdentifiers.addEmail(consultoraUtils.email)
        insiderIdentifiers.addPhoneNumber(consultoraUtils.phone)
        // The profile setters are chained before login, and push opt-in is always set to true.
        Insider.Instance.currentUser
            .setName(consultoraUtils.firstName)
            .setSurname(consultoraUtils.surname)
            .setEmail(consultoraUtils.email)
            .setPhoneNumber(consultoraUtils.phone)
            .setPushOptin(true)
            .login(insiderIdentifiers)
        Logger.d { "Insider login: $consultoraId" }
    }

    fun logoutInsider() {
        Insider.Instance.currentUser.logout()
    }
}
