/*
 * Supplies a content color and content alpha to everything inside content, so nested Material text
 * and icons that read these locals pick them up.
 */
package secret

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

@Composable
internal fun DecorationContent(
    contentColor: Color,
    contentAlpha: Float?,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        // A non-null contentAlpha wins even when it disagrees with the color's own alpha; for
        // example, 0.38 with an opaque color still gives LocalContentAlpha 0.38.
        if (contentAlpha != null) {
            CompositionLocalProvider(
                LocalContentAlpha provides contentAlpha,
                content = content
            )
        } else {
            // without an explicit alpha, use the alpha of the content color
            CompositionLocalProvider(
                LocalContentAlpha provides contentColor.alpha,
                content = content
            )
        }
    }
}
