/*
 * Saves, reads and removes the access token under one key in the same secured prefs file the
 * expiry storage uses, so removing the token leaves the stored expiry in place.
 */
package com.oblavan.core.interactions.session.accessToken

import android.content.Context
import com.oblavan.core.models.SharedPrefType
import com.oblavan.core.storage.sharedpref.SharedPref
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AccessTokenStorageContractImpl @Inject constructor(@ApplicationContext val context: Context) :
    AccessTokenStorageContract {
    override fun saveAccessToken(accessToken: String) {
        sharedPref.saveStringInPrefs("access_token", accessToken)
    }

    override fun getAccessToken(): String? {
        return sharedPref.readStringFromPrefs(
            "access_token"
        )
    }

    override fun removeAccessToken() {
        sharedPref.removeFromPrefs("access_token")
    }

    /**
     * Obtained once per instance during construction, before any override can be called.
     */
    private val sharedPref = SharedPref.getInstanceOfSharePref(
        context,
        SharedPrefType.SecuredSharedPref,
        "access-token-secured-prefs",
    )

}
