/*
 * A contract for reading and saving one UserDataPreference, where the read side may yield null.
 */
package com.oblavan.core.interactions.appPreferences

interface UserPreferencesStorageContract {

    val userDataPreference: UserDataPreference?

    fun saveUserDataPreference(userDataPreference: UserDataPreference)
}
