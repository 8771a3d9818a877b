/*
 * Keeps the two update flags in a process-wide singleton and announces each change by publishing
 * to InitiateAppUpdate.
 */
package com.oblavan.capabilities.util

import com.oblavan.core.interactions.appUpdate.InitiateAppUpdate

object VersionUtils {
    var appUpgradeValue: Boolean = false //initialize the variable value
        private set
    var appUpdateValue: Boolean = false //initialize the variable value
        private set

    fun setValuesForUpdate(appUpgrade: Boolean, appUpdate: Boolean) {
        appUpgradeValue = appUpgrade
        appUpdateValue = appUpdate
        // Both flags are set before this publish, so reacting listeners read the new values.
        InitiateAppUpdate.publish(true)
    }
}
