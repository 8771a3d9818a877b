/*
 * Suspend wrapper that asks a platform magnifier to refresh its displayed content.
 */
package secret

import androidx.compose.foundation.PlatformMagnifier

internal class MagnifierUpdateCoroutine(private val magnifier: PlatformMagnifier) {

    suspend fun update() {
        magnifier.updateContent()
    }
}
