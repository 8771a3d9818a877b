/*
 * Calls content with bottom-only padding and converts the pixel inset to dp with the subcompose
 * measure scope's density.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeMeasureScope

class ScaffoldLayoutContent2(
    private val scope: SubcomposeMeasureScope,
    private val bottomInset: Int,
    private val content: @Composable (PaddingValues) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() =

        content(
            with(scope) {
                // The other sides default to zero dp.
                PaddingValues(bottom = bottomInset.toDp())
            }
        )
}
