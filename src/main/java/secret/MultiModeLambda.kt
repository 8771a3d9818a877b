/*
 * One function object whose behaviour is fixed by mode at construction, with flag and target read
 * differently per mode. The input is cast to the type that mode expects, so a mismatched mode and
 * input throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.platform.InspectorInfo

// Mode 0: inspector info, 1: grid row/column lookup, 2: pull-refresh indicator transform
internal class MultiModeLambda(
    val flag: Boolean,
    val target: Any?,
    val mode: Int
) : (Any) -> Any {

    // Pull-refresh indicator transform
    constructor(state: PullRefreshState, isRefreshing: Boolean) : this(isRefreshing, state, 2)

    override fun invoke(input: Any): Any {
        // Any mode other than 0 or 1 takes the last branch, not only 2.
        when (mode) {
            0 -> {
                val info = input as InspectorInfo
                // Only records inspector metadata, keyed by property name, and returns Unit.
                info.name = "focusableInNonTouchMode"
                info.properties["enabled"] = flag
                info.properties["interactionSource"] = target as MutableInteractionSource?
                return Unit
            }
            1 -> {
                val index = (input as Number).toInt()
                // The index must lie inside the list, or the lookup throws
                // IndexOutOfBoundsException.
                val info = (target as List<LazyGridItemInfo>)[index]
                return if (flag) info.row else info.column
            }
            else -> {
                val scope = input as GraphicsLayerScope
                val state = target as PullRefreshState
                scope.apply {
                    // Shifts the indicator up by its own height, so at position 0 it sits fully
                    // hidden and slides down as position grows.
                    translationY = state.position - size.height
                    // Scaling applies only when flag is set and no refresh is running, so during a
                    // refresh the scale is left unchanged.
                    if (flag && !state.refreshing) {
                        val fraction = state.position / state.threshold
                        // For example, position 40 with threshold 80 gives fraction 0.5, which is
                        // eased and then clamped to 0..1, so pulling past the threshold never
                        // scales above 1.
                        val scale = LinearOutSlowInEasing.transform(fraction).coerceIn(0f, 1f)
                        scaleX = scale
                        scaleY = scale
                    }
                }
                return Unit
            }
        }
    }
}
