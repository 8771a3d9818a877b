package com.oblavan.core.utils

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager

/**
 * Asks the user for runtime permissions on behalf of composables. Build it while the activity is
 * being created, since it registers a result launcher.
 */
class PermissionManager(private val activity: ComponentActivity) {

    private var pendingCallback: ((Boolean) -> Unit)? = null

    private val launcher = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        val callback = pendingCallback
        pendingCallback = null
        callback?.invoke(results.isNotEmpty() && results.values.all { it })
    }

    /**
     * Calls back with true at once when every permission is already granted; otherwise asks for
     * them and calls back with whether all were granted.
     */
    fun checkPermissions(permissions: Array<String>, callback: (Boolean) -> Unit) {
        val allGranted = permissions.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        if (allGranted) {
            callback(true)
        } else {
            pendingCallback = callback
            launcher.launch(permissions)
        }
    }
}
