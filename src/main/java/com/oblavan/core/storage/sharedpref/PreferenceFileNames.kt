/*
 * Supplies the file names of five preference stores: credentials and user and app preferences as
 * "normal" files, and the two tokens as separate "secured" ones.
 */
package com.oblavan.core.storage.sharedpref

object PreferenceFileNames {
    const val USER_CREDENTIALS_FILE_NAME = "user-creds-normal-prefs"
    const val USER_PREFERENCES_FILE_NAME = "user-preference-normal-prefs"
    const val APP_PREFERENCES_FILE_NAME = "app-Preference-normal-prefs"
    const val ACCESS_TOKEN_FILE_NAME = "access-token-secured-prefs"
    const val REFRESH_TOKEN_FILE_NAME = "refresh-token-secured-prefs"
}
