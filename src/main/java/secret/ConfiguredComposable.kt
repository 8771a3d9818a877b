/*
 * Holds each composable's arguments as constructor fields, so a call can be set up in advance and
 * rendered later by invoking the object inside composition. Two classes wrap AnimatedVisibility
 * under a row or column scope, one wraps the Material ListItem, and the others wrap DrawerItem and
 * DiscountScreen. Instances share no state. Each invoke must run from a composable context.
 */
package secret

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.navigation.ui.DrawerItem
import com.oblavan.order.view.DiscountScreen

// Each class below calls its composable again with the arguments it was created with.

class RowAnimatedVisibilityContent(
    private val rowScope: RowScope,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val enterTransition: EnterTransition,
    private val exitTransition: ExitTransition,
    private val label: String,
    private val content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    @Composable
    operator fun invoke() {
        // with(rowScope) brings the row receiver into scope, so the call resolves to the RowScope
        // extension overload of AnimatedVisibility and not to the scope-free one.
        with(rowScope) {
            AnimatedVisibility(
                enabled,
                modifier,
                enterTransition,
                exitTransition,
                label,
                content
            )
        }
    }
}

class ColumnAnimatedVisibilityContent(
    private val columnScope: ColumnScope,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val enterTransition: EnterTransition,
    private val exitTransition: ExitTransition,
    private val label: String,
    private val content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    @Composable
    operator fun invoke() {
        // As in the row case, but here the ColumnScope receiver selects the column overload of
        // AnimatedVisibility.
        with(columnScope) {
            AnimatedVisibility(
                enabled,
                modifier,
                enterTransition,
                exitTransition,
                label,
                content
            )
        }
    }
}

/**
 * ListItem is marked with ExperimentalMaterialApi, so calling it requires this opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
class ListItemContent(
    private val modifier: Modifier,
    private val icon: (@Composable () -> Unit)?,
    private val secondaryText: (@Composable () -> Unit)?,
    private val singleLineSecondaryText: Boolean,
    private val overlineText: (@Composable () -> Unit)?,
    private val trailing: (@Composable () -> Unit)?,
    private val text: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so the field order here must keep matching ListItem's
        // parameter order. Null slots are passed on as null.
        ListItem(
            modifier,
            icon,
            secondaryText,
            singleLineSecondaryText,
            overlineText,
            trailing,
            text
        )
    }
}

class DrawerItemContent(
    private val modifier: Modifier,
    private val label: String,
    private val enabled: Boolean,
    private val scope: () -> Unit,
    private val count: Int?,
    private val shape: Int?,
    private val content: String,
) {
    @Composable
    operator fun invoke() {
        // This is also a positional call. Swapping fields of the same type, such as count and
        // shape, would still compile but would pass the wrong values.
        DrawerItem(modifier, label, enabled, scope, count, shape, content)
    }
}

class DiscountScreenContent(
    private val enabled: Boolean,
    private val firstLabel: String,
    private val secondLabel: String,
    private val thirdLabel: String,
    private val fourthLabel: String,
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The four labels share a type, and so do the two actions, so their order must match
        // DiscountScreen's parameters exactly.
        DiscountScreen(
            enabled,
            firstLabel,
            secondLabel,
            thirdLabel,
            fourthLabel,
            firstAction,
            secondAction
        )
    }
}
