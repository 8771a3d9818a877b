/*
 * Persists the access token expiry under its own key in the secured prefs file that also holds the
 * access token, so removing the expiry leaves the token stored. Each call goes straight to the
 * SharedPref object obtained at construction.
 */
package com.oblavan.core.interactions.session.accessToken

import android.content.Context
import com.oblavan.core.models.SharedPrefType
import com.oblavan.core.storage.sharedpref.SharedPref
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AccessTokenExpirationTimeStorageContractImpl @Inject constructor(@ApplicationContext val context: Context) :
    AccessTokenExpirationTimeStorageContract {
    override fun saveAccessTokenExpirationTime(expirationTime: String) {
        sharedPref.saveStringInPrefs("access_token_expiry", expirationTime)
    }

    override fun getAccessTokenExpirationTime(): String? {
        return sharedPref.readStringFromPrefs(
            "access_token_expiry"
        )
    }

    override fun removesAccessTokenExpirationTime() {
        sharedPref.removeFromPrefs("access_token_expiry")
    }

    /**
     * Initialized during construction even though declared after the methods, so it is set before
     * any method can run.
     */
    private val sharedPref = SharedPref.getInstanceOfSharePref(
        context,
        SharedPrefType.SecuredSharedPref,
        "access-token-secured-prefs",
    )

}
