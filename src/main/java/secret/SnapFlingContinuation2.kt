/*
 * Calls b on the given SnapFlingBehavior with null and zero arguments.
 */
package secret

import androidx.compose.material3.SnapFlingBehavior

internal suspend fun snapFlingCall(owner: SnapFlingBehavior) = owner.b(null, 0f, 0f, null, null)
