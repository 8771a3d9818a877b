/*
 * Declares the in-app update operations, plus hooks for an activity's resume, destroy and result
 * callbacks.
 */
package com.oblavan.core.interactions.appUpdate

import android.content.Intent

/**
 * Contract interface for managing in-app update functionality.
 */
interface AppUpdateContract {
    val forceUpdateValue: Boolean
    val applicationUpdateProcess: Boolean
    fun callForUpdate()
    fun checkForUpdates(): Boolean
    fun callOnResume()
    fun callOnDestroy()
    fun registerListenerForFlexibleUpdate()
    /**
     * The data Intent passed in may be null.
     */
    fun callOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
