/*
 * Renders a horizontal gap as a lazy-list item. It is called with the item scope, the composer and
 * the changed flags, and it either skips its group or emits a Spacer whose width is
 * m_vertical_spacing, inside an optional trace section.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing

class BrandsSpacerItem : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, intValue: Int) {
        // When the flag bits tested here equal 16 and the composer reports skipping, the earlier
        // output is kept and no Spacer is emitted.
        if ((intValue and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1374476012,
                    intValue,
                    -1,
                    "com.oblavan.materials.presentation.ui.components.ComposableSingletons\$BrandsComponentKt.lambda-1.<anonymous> (BrandsComponent.kt:49)",
                )
            }
            // The lazyItemScope receiver goes unused, so the gap is set by the width alone.
            Spacer(Modifier.width(m_vertical_spacing), composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
