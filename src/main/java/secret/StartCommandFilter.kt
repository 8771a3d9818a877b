/*
 * Returns true for every sharing command other than START.
 */
package secret

import kotlinx.coroutines.flow.SharingCommand

internal suspend fun StartCommandFilter(command: SharingCommand): Boolean =
    command != SharingCommand.START
