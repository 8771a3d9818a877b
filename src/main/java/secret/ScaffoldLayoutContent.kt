/*
 * Builds the content slot of a scaffold layout by working out padding from the window insets and
 * the measured top and bottom bars, then calling the content lambda with that padding. Top padding
 * is the top bar height when that bar has placeables, otherwise the top inset, and bottom padding
 * works the same way. Start and end padding always come from the insets in the current layout
 * direction.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.layout.SubcomposeMeasureScope

internal class ScaffoldLayoutContent(
    private val contentWindowInsets: WindowInsets,
    private val layout: SubcomposeMeasureScope,
    private val topBarPlaceables: List<*>,
    private val topBarHeight: Int,
    private val bottomBarPlaceables: List<*>,
    private val bottomBarHeight: Int?,
    private val content: (PaddingValues, Composer, Int) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Skip recomposition when nothing changed
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1643221465, flags, -1,
                    "androidx.compose.material3.ScaffoldLayout.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Scaffold.kt:220)"
                )
            }
            // Insets are resolved against the measure scope, which supplies the density.
            val insets = contentWindowInsets.asPaddingValues(layout)

            val top = if (topBarPlaceables.isEmpty()) {
                insets.calculateTopPadding()
            } else {
                // Bar heights are in pixels and are converted to dp using the scope's density.
                layout.run { topBarHeight.toDp() }
            }

            // A bottom bar with no placeables, or with no known height, falls back to the inset
            // bottom.
            val bottom = if (!bottomBarPlaceables.isNotEmpty() || bottomBarHeight == null) {
                insets.calculateBottomPadding()
            } else {
                layout.run { bottomBarHeight.toDp() }
            }

            val paddings = PaddingValues(
                start = insets.calculateStartPadding(layout.layoutDirection),
                top = top,
                end = insets.calculateEndPadding(layout.layoutDirection),
                bottom = bottom
            )

            // content receives changed shifted right by 3 and masked with 0x70 as its flags, so
            // changed 0x380 passes 0x70.
            content.invoke(paddings, composer, changed shr 3 and 0x70)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
