/*
 * Gathers the string keys for preference entries: credentials, token values and expiry, cached
 * data, pop-up visibility flags, walkthrough status and several program settings.
 */
package com.oblavan.core.storage.sharedpref

object PreferenceKeys {
    const val USER_NAME_KEY = "userNameKey"
    const val PASSWORD_KEY = "passwordKey"

    /**
     * The token keys are snake_case strings, while most other keys are camelCase.
     */
    const val ACCESS_TOKEN_KEY = "access_token"
    const val ACCESS_TOKEN_EXPIRY_KEY = "access_token_expiry"
    const val REFRESH_TOKEN_KEY = "refresh_token"
    const val BRILLIANTE_DATA_KEY = "currentCBLevel"
    const val CODIGO_PROGRAM_KEY = "codigoProgram"
    const val USER_PREFERENCES_DATA_CLEAN_VERSION_CODE = "userPreferencesDataCleanVersion"

    const val MAKE_PDN_KIT_API_CALL = "makePDNKitApiCallCampaign"

    const val APP_PREFERENCES_KEY = "appPreferences"

    // app Walkthrough status
    const val APP_WALK_THROUGH_STATUS = "appWalkthroughStatus"

    /**
     * Several stored strings differ from their constant names. Renaming a constant is harmless,
     * but changing a string would stop matching entries already saved under the old one.
     */
    const val CONSECUTIVE_NEW_KEY = "newConsultora"

    const val USER_PREFERENCES_KEY = "userPreferences"

    const val SUGGESTED_CART_POP_UP_VISIBILITY_KEY = "suggestedCartPopUpVisibility"
    const val MULTI_BILING_POP_UP_VISIBILITY_KEY = "multiBilingPopUpVisibility"
    const val NEVER_DISPLAY_UNBEATABLE_SETS = "unbeatalbeSetsPopUp"

    const val UPSELLING_DATA_KEY = "upsellingDataKey"
    const val REMOTE_CONFIG_DATA_KEY = "remoteConfigData"

}
