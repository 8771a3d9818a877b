/*
 * Keeps the refresh token in a preference store obtained from SharedPref with the secured type.
 * The getter, save and remove all read or write the same single key.
 */
package com.oblavan.core.interactions.session.refreshToken

import android.content.Context
import com.oblavan.core.models.SharedPrefType
import com.oblavan.core.storage.sharedpref.SharedPref
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RefreshTokenStorageContractImpl @Inject constructor(@ApplicationContext val context: Context) : RefreshTokenStorageContract {
    /**
     * The store name here and the "refresh_token" key together locate the saved token, so renaming
     * either leaves tokens saved earlier unreadable through this class.
     */
    private val sharedPref =SharedPref.getInstanceOfSharePref(context,SharedPrefType.SecuredSharedPref,"refresh-token-secured-prefs")
    override val refreshToken: String?
        get() {
            return sharedPref.readStringFromPrefs("refresh_token")
        }

    override fun saveRefreshToken(refreshToken: String) {
        sharedPref.saveStringInPrefs("refresh_token",refreshToken)
    }

    override fun removeRefreshToken() {
        sharedPref.removeFromPrefs("refresh_token")
    }


}
