/*
 * DisposableEffect body that attaches an activity result launcher to a permission state when the
 * effect runs. It returns a dispose handle built from the library's onDispose result for the
 * matching state kind. Both branches assign the launcher the same way; only the returned handle
 * differs.
 */
package secret

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

import com.google.accompanist.permissions.`MutableMultiplePermissionsStateKt$rememberMutablePermissionsState$1$invoke$$inlined$onDispose$1`
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.`MutablePermissionStateKt$rememberMutablePermissionState$2$invoke$$inlined$onDispose$1`

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Disposable effect that hands [launcher] to the permission [state]; [kind] 0 is the
 * multiple-permissions variant, any other value the single-permission one.
 */
class PermissionDisposableEffect(
    private val state: MutablePermissionState,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val kind: Int
) : Lambda<DisposableEffectResult>(1), Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Example: kind 0 returns the multiple-permissions handle, while kind 1 or −1 falls
        // through to the single-permission one.
        when (kind) {
        0 -> {
            state.launcher = launcher
            return `MutableMultiplePermissionsStateKt$rememberMutablePermissionsState$1$invoke$$inlined$onDispose$1`(state)
        }
        else -> {
            state.launcher = launcher
            return `MutablePermissionStateKt$rememberMutablePermissionState$2$invoke$$inlined$onDispose$1`(state)
        }
        }
    }

}
