/*
 * Keeps one UserDataPreference under the key "userPreferences" in a normal shared-preference store
 * named "user-preference-normal-prefs". The getter first reads it with readObjectFromPrefs. If
 * that gives null, it tries the legacy serialized entry and, when one is found, re-saves it with
 * saveObjectInPrefs so later reads can take the first path. An InvalidClassException thrown
 * anywhere in the getter's try block is logged and turned into a default instance.
 */
package com.oblavan.core.interactions.appPreferences

import android.content.Context
import com.oblavan.core.logger.Logger
import com.oblavan.core.models.SharedPrefType
import com.oblavan.core.storage.sharedpref.SharedPref
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.InvalidClassException
import javax.inject.Inject

class UserPreferencesStorageContractImpl @Inject constructor(
    @ApplicationContext val context: Context
) : UserPreferencesStorageContract {

    private val sharedPref = SharedPref.getInstanceOfSharePref(
        context,
        SharedPrefType.NormalSharedPref,
        "user-preference-normal-prefs"
    )

    override val userDataPreference: UserDataPreference?
        get() {
            return try {
                val userDataPreferenceV2: UserDataPreference? =
                    sharedPref.readObjectFromPrefs(
                        "userPreferences",
                        UserDataPreference::class.java
                    )
                if (userDataPreferenceV2 != null) {
                    userDataPreferenceV2
                } else {
                    // Fall back to the legacy serialized form and migrate it if found
                    val userDataPreference: UserDataPreference? =
                        sharedPref.readSerializedObjectFromPrefs("userPreferences") as?
                            UserDataPreference
                    if (userDataPreference != null) {
                        sharedPref.saveObjectInPrefs("userPreferences", userDataPreference)
                    }
                    userDataPreference
                }
            } catch (e: InvalidClassException) {
                Logger.d { e.toString() }
                // A default instance carries a null campaignId.
                UserDataPreference()
            }
        }

    override fun saveUserDataPreference(userDataPreference: UserDataPreference) {
        // Writes with the same key and method that the getter tries first.
        sharedPref.saveObjectInPrefs("userPreferences", userDataPreference)
    }
}
