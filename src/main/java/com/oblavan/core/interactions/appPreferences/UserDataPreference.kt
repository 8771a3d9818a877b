/*
 * Serializable user settings holding an optional campaign id, which is null by default.
 */
package com.oblavan.core.interactions.appPreferences

import java.io.Serializable

data class UserDataPreference(
    val campaignId: Int? = null
) : Serializable
