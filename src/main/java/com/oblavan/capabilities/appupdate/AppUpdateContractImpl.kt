/*
 * This AppUpdateContract implementation reads its update flags from VersionUtils. checkForUpdates
 * reads both flags live on each call, but forceUpdateValue returns a copy of the upgrade flag that
 * was taken when the object was built. callOnResume publishes true through InitiateAppUpdate, and
 * every other lifecycle hook is empty. applicationUpdateProcess is always false.
 */
package com.oblavan.capabilities.appupdate

import android.content.Intent
import com.oblavan.capabilities.util.VersionUtils
import com.oblavan.core.interactions.activityProvider.ActivityProvider
import com.oblavan.core.interactions.appUpdate.AppUpdateContract
import com.oblavan.core.interactions.appUpdate.InitiateAppUpdate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppUpdateContractImpl @Inject constructor(
    private val activityProvider: ActivityProvider
) : AppUpdateContract {
    /**
     * The value is copied once during construction, so later changes to
     * VersionUtils.appUpgradeValue do not show up in forceUpdateValue.
     */
    private val appUpgradeValue = VersionUtils.appUpgradeValue

    override fun checkForUpdates(): Boolean {
        // This returns true if either flag is set at the moment of the call. For example, update
        // false and upgrade true gives true.
        return VersionUtils.appUpdateValue || VersionUtils.appUpgradeValue
    }

    override val forceUpdateValue: Boolean
        get() = appUpgradeValue

    override val applicationUpdateProcess: Boolean
        get() = false

    override fun callForUpdate() {
    }

    override fun registerListenerForFlexibleUpdate() {
    }

    override fun callOnResume() {
        InitiateAppUpdate.publish(true)
    }

    override fun callOnDestroy() {
    }

    override fun callOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
