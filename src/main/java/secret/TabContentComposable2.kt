/*
 * Restartable composable lambda that calls content with the captured tabs.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Composes [content] with [tabs], skipping when nothing changed.
 */
class TabContentComposable2(
    private val content: (List<*>, Composer, Int) -> Unit,
    private val tabs: List<*>,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The masked value is 2 when changed is 2 or 6, for example, but not when it is 3. The
        // group is skipped only if the composer also allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace start and end are each guarded by the same check, so they stay paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1341594997,
                    changed,
                    -1,
                    "androidx.compose.material.TabRow.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabRow.kt:175)"
                )
            }
            // Moves bits 13 to 15 of changedFlags down into bits 4 to 6, then ORs in 8. For
            // example, 0x2000 becomes 0x10, then 0x18.
            content(tabs, composer, ((changedFlags shr 9) and 0x70) or 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
