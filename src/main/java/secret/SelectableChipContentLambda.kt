/*
 * One composable lambda class with two modes, picked by which constructor builds it: a selectable
 * chip's content or a SwipeRefresh container. Each constructor stores its arguments into the same
 * shared fields, whose double names give the chip meaning first and the swipe-refresh meaning
 * second. On invocation the index chooses the branch, which casts the shared fields back to the
 * types its constructor stored, so the index and the field contents always agree.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ChipContent
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshState

class SelectableChipContentLambda : @Composable () -> Unit {
    // 0 lays out a selectable chip's content, any other value re-runs SwipeRefresh
    val index: Int
    /**
     * Chip colors in mode 0, SwipeRefreshState in mode 1; typed Any so both fit.
     */
    val colorsOrState: Any
    val selectedOrSwipeEnabled: Boolean
    val enabledOrClipIndicator: Boolean
    /**
     * Chip label content in mode 0, the refreshable content in mode 1.
     */
    val content: @Composable () -> Unit
    /**
     * TextStyle for the label in mode 0, the indicator composable taking the state and trigger
     * distance in mode 1.
     */
    val styleOrIndicator: Any
    /**
     * Nullable leading icon in mode 0, the non-null onRefresh callback in mode 1.
     */
    val leadingIconOrOnRefresh: Function<*>?
    val trailingIconOrModifier: Any?
    val trailingContentOrAlignment: Any?
    val elevationOrTriggerDistance: Dp
    val padding: PaddingValues

    constructor(
        colors: SelectableChipColors,
        selected: Boolean,
        enabled: Boolean,
        labelContent: @Composable () -> Unit,
        labelTextStyle: TextStyle,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        trailingContent: (@Composable () -> Unit)?,
        elevation: Dp,
        padding: PaddingValues
    ) {
        index = 0
        colorsOrState = colors
        selectedOrSwipeEnabled = selected
        enabledOrClipIndicator = enabled
        content = labelContent
        styleOrIndicator = labelTextStyle
        leadingIconOrOnRefresh = leadingIcon
        trailingIconOrModifier = trailingIcon
        trailingContentOrAlignment = trailingContent
        elevationOrTriggerDistance = elevation
        this.padding = padding
    }

    /**
     * Mode 1 constructor: fills the same fields with SwipeRefresh arguments so invoke can pass
     * them back in SwipeRefresh's parameter order.
     */
    constructor(
        state: SwipeRefreshState,
        onRefresh: () -> Unit,
        modifier: Modifier,
        swipeEnabled: Boolean,
        refreshTriggerDistance: Dp,
        indicatorAlignment: Alignment,
        indicatorPadding: PaddingValues,
        indicator: @Composable (SwipeRefreshState, Dp) -> Unit,
        clipIndicatorToPadding: Boolean,
        content: @Composable () -> Unit
    ) {
        index = 1
        colorsOrState = state
        leadingIconOrOnRefresh = onRefresh
        trailingIconOrModifier = modifier
        selectedOrSwipeEnabled = swipeEnabled
        elevationOrTriggerDistance = refreshTriggerDistance
        trailingContentOrAlignment = indicatorAlignment
        padding = indicatorPadding
        styleOrIndicator = indicator
        enabledOrClipIndicator = clipIndicatorToPadding
        this.content = content
    }

    @Composable
    override fun invoke() {
        when (index) {
            0 -> {
                val colors = colorsOrState as SelectableChipColors
                // Resolves the label, leading-icon and trailing-icon colors for the current
                // selected and enabled flags.
                val labelColor = colors.labelColor(selectedOrSwipeEnabled, enabledOrClipIndicator).value
                val leadingIconColor = colors.leadingIconContentColor(selectedOrSwipeEnabled, enabledOrClipIndicator).value
                val trailingIconColor = colors.trailingIconContentColor(selectedOrSwipeEnabled, enabledOrClipIndicator).value
                ChipContent(
                    content,
                    styleOrIndicator as TextStyle,
                    labelColor,
                    leadingIconOrOnRefresh as (@Composable () -> Unit)?,
                    trailingIconOrModifier as (@Composable () -> Unit)?,
                    trailingContentOrAlignment as (@Composable () -> Unit)?,
                    leadingIconColor,
                    trailingIconColor,
                    elevationOrTriggerDistance,
                    padding
                )
            }
            else -> {
                // Casts restore the types the mode 1 constructor stored, e.g.
                // leadingIconOrOnRefresh holds onRefresh and comes back as () -> Unit.
                SwipeRefresh(
                    colorsOrState as SwipeRefreshState,
                    leadingIconOrOnRefresh as () -> Unit,
                    trailingIconOrModifier as Modifier,
                    selectedOrSwipeEnabled,
                    elevationOrTriggerDistance,
                    trailingContentOrAlignment as Alignment,
                    padding,
                    styleOrIndicator as @Composable (SwipeRefreshState, Dp) -> Unit,
                    enabledOrClipIndicator,
                    content
                )
            }
        }
    }
}
