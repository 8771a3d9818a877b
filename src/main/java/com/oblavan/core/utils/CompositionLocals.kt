/*
 * Provides a PermissionManager composition local that errors when read without a provider.
 */
package com.oblavan.core.utils

import androidx.compose.runtime.compositionLocalOf

object CompositionLocals {

    val localPermissionManager = compositionLocalOf<PermissionManager> { error("Invalid use of localPermissionManager") }
}
