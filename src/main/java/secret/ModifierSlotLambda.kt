/*
 * A composable slot that applies one stored modifier to a single element chosen by kind. Kind 0
 * gives a Box, 1 the default cursor handle and 2 a display separator, and any other value passes
 * the modifier to b.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.DefaultCursorHandle
import androidx.compose.material3.DisplaySeparator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bumptech.glide.integration.compose.b

internal class ModifierSlotLambda(
    private val kind: Int,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() { when (kind) {
        0 -> Box(modifier)
        1 -> DefaultCursorHandle(modifier = modifier)
        2 -> DisplaySeparator(modifier = modifier)
        else -> b(modifier)
    } }
}
