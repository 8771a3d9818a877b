/*
 * Stores the username and password under separate keys in one secured prefs file, and each getter
 * reads only its own key. removePassword deletes just the password key, so getUserName still
 * returns the saved name afterwards, while removeUsernameAndPassword clears both keys.
 */
package com.oblavan.core.interactions.session.loginCreds

import android.content.Context
import com.oblavan.core.models.SharedPrefType
import com.oblavan.core.storage.sharedpref.SharedPref
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LoginCredsStorageContractImpl @Inject constructor(@ApplicationContext val context: Context) :
    LoginCredsStorageContract {
    override fun saveUsernameAndPassword(userName: String, password: String) {
        sharedPref.saveStringInPrefs("userNameKey", userName)
        sharedPref.saveStringInPrefs("passwordKey", password)
    }

    override fun getPassword(): String? {
        return sharedPref.readStringFromPrefs(
            "passwordKey"
        )
    }

    override fun getUserName(): String? {
        return sharedPref.readStringFromPrefs(
            "userNameKey"
        )
    }

    override fun removeUsernameAndPassword() {
        sharedPref.removeFromPrefs("userNameKey")
        sharedPref.removeFromPrefs("passwordKey")
    }

    override fun removePassword() {
        sharedPref.removeFromPrefs("passwordKey")
    }

    /**
     * Created at construction with the SecuredSharedPref type, like the token stores, but with its
     * own file name.
     */
    private val sharedPref = SharedPref.getInstanceOfSharePref(
        context,
        SharedPrefType.SecuredSharedPref,
        "user-creds-normal-prefs",
    )

}
