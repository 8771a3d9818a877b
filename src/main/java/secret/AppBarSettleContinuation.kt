/*
 * Suspends on settleAppBar, passing 0.0f as the second argument and null for the other three.
 */
package secret

import androidx.compose.material3.settleAppBar

internal suspend fun AppBarSettleContinuation() {
    settleAppBar(
            null,
            0.0f,
            null,
            null
        )
}
