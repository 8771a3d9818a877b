/*
 * Exposes accompanist's internal PermissionLifecycleCheckerEffect as a composable, reachable
 * through the file-level visibility suppression. It passes the permission state and the lifecycle
 * event through unchanged, so the status is re-checked when that event fires.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionLifecycleCheckerEffect

@Composable
@OptIn(ExperimentalPermissionsApi::class)
internal fun PermissionCheckerEffect(permissionState: MutablePermissionState, lifecycleEvent: Lifecycle.Event) {
    PermissionLifecycleCheckerEffect(permissionState, lifecycleEvent)
}
