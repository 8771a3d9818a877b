/*
 * Adds MinSizeLayoutModifier(c) only while LocalMinimumInteractiveComponentEnforcement is true,
 * and otherwise returns the plain Modifier, which adds nothing.
 */
package secret

import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.c
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

private fun Modifier.minimumInteractiveSizeModifier() = composed {
    if (LocalMinimumInteractiveComponentEnforcement.current) {
        MinSizeLayoutModifier(c)
    } else {
        Modifier
    }
}
