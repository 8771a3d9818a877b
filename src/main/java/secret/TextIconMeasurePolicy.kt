/*
 * Measures a tab that may hold text, an icon or both, each found among the measurables by its
 * layoutId. Width is the wider of the two children. Height is the library's small tab height when
 * either child is missing and the large height when both are present. The Material 3 branch also
 * grows the height to fit both children plus IconDistanceFromBaseline. The text's first and last
 * baselines are then passed to a placement helper.
 */
package secret

import androidx.compose.material.LargeTabHeight
import androidx.compose.material.SmallTabHeight
import androidx.compose.material3.IconDistanceFromBaseline
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.material3.LargeTabHeight as Material3LargeTabHeight
import androidx.compose.material3.SmallTabHeight as Material3SmallTabHeight

internal class TextIconMeasurePolicy(
    val variant: Int,
    val textContent: (@Composable () -> Unit)?,
    val iconContent: (@Composable () -> Unit)?
) : MeasurePolicy {
    // Variant 0 measures a Material tab, any other value a Material 3 tab.
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        when (variant) {
            0 -> {
                val text = textContent?.let {
                    // first throws NoSuchElementException when no measurable has layoutId "text",
                    // so a non-null textContent needs a child tagged that way, and likewise for
                    // "icon". minHeight is cleared so the text is not stretched, while the icon
                    // keeps the full constraints.
                    measurables.first { it.layoutId == "text" }.measure(
                        constraints.copy(minHeight = 0)
                    )
                }
                val icon = iconContent?.let {
                    measurables.first { it.layoutId == "icon" }.measure(constraints)
                }
                // For example, 80 px text and a 24 px icon give width 80; with neither child the
                // width is 0.
                val totalWidth = maxOf(text?.width ?: 0, icon?.width ?: 0)
                // A missing text or a missing icon picks the small height, so text-only and
                // icon-only tabs are equally tall.
                val totalHeight = (
                    if (text == null || icon == null) {
                        SmallTabHeight
                    } else {
                        LargeTabHeight
                    }
                ).roundToPx()
                return layout(totalWidth, totalHeight) {
                    // text?.get reads an alignment line. It is null when there is no text and
                    // AlignmentLine.Unspecified when the text reports no such baseline.
                    placeMaterialTabContent(text, icon, this@measure, totalWidth, totalHeight, text?.get(FirstBaseline), text?.get(LastBaseline))
                }
            }
            else -> {
                val text = textContent?.let {
                    measurables.first { it.layoutId == "text" }.measure(
                        constraints.copy(minHeight = 0)
                    )
                }
                val icon = iconContent?.let {
                    measurables.first { it.layoutId == "icon" }.measure(constraints)
                }
                val totalWidth = maxOf(text?.width ?: 0, icon?.width ?: 0)
                val totalHeight = (
                    if (text == null || icon == null) {
                        Material3SmallTabHeight
                    } else {
                        Material3LargeTabHeight
                    }
                ).roundToPx()
                // The tab grows when its children do not fit. Suppose the large height is 72 px,
                // the icon 24, the text 40 and the distance 20: the sum is 84, so the layout is 84
                // tall. When the children fit, the constant height is kept.
                val totalHeight2 = totalHeight.coerceAtLeast((icon?.height ?: 0) + (text?.height ?: 0) + IconDistanceFromBaseline.roundToPx())
                return layout(totalWidth, totalHeight2) {
                    placeMaterial3TabContent(text, icon, this@measure, totalWidth, totalHeight2, text?.get(FirstBaseline), text?.get(LastBaseline))
                }
            }
        }
    }
}
