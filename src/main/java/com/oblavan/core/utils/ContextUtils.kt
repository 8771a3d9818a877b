/*
 * Two Context helpers: one unwraps ContextWrapper layers to reach the hosting ComponentActivity or
 * null, the other checks whether a package is installed.
 */
package com.oblavan.core.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity

fun Context.asActivity(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.asActivity()
    else -> null
}

fun isAppInstalled(app: String, context: Context): Boolean {
    val packageManager = context.packageManager
    return try {
        // A missing package throws NameNotFoundException, which is mapped to false.
        packageManager.getPackageInfo(app, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
