/*
 * Answers one of two permission questions, chosen by mode. Mode 0 asks whether all permissions are
 * granted or none are revoked; any other mode asks whether any permission should show a rationale.
 */
package secret

import com.google.accompanist.permissions.MutableMultiplePermissionsState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale

internal class PermissionsGrantedCheck(
    private val permissionsState: MutableMultiplePermissionsState,
    private val mode: Int
) : () -> Boolean {
    override fun invoke(): Boolean =
        when (mode) {
            0 -> permissionsState.permissions.all { it.status.isGranted } || permissionsState.revokedPermissions.isEmpty()
            else -> permissionsState.permissions.any { it.status.shouldShowRationale }
        }
}
