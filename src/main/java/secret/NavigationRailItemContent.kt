package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Composable function for the content of a navigation rail item, wrapping the material navigation rail item composable.
 *
 * @param selected Whether the navigation rail item is currently selected.
 * @param onClick Callback function to be invoked when the navigation rail item is clicked.
 * @param icon Composable function for the icon of the navigation rail item.
 * @param modifier Modifier for the navigation rail item composable.
 * @param enabled Whether the navigation rail item is enabled for user interaction.
 * @param label Composable function for the label of the navigation rail item.
 * @param alwaysShowLabel Whether the label of the navigation rail item should always be shown.
 * @param interactionSource MutableInteractionSource tracking interactions for the navigation rail item composable.
 * @param selectedContentColor Color for the content of the navigation rail item when selected.
 * @param unselectedContentColor Color for the content of the navigation rail item when unselected.
 */
@Composable
fun NavigationRailItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    label: @Composable (() -> Unit)?,
    alwaysShowLabel: Boolean,
    interactionSource: MutableInteractionSource,
    selectedContentColor: Color,
    unselectedContentColor: Color,
) {
    // The Material function is fully qualified because this one has the same name, and an
    // unqualified call would recurse into itself. Every argument is forwarded unchanged. No
    // parameter here has a default, so callers must supply all ten.
    androidx.compose.material.NavigationRailItem(
        selected = selected,
        onClick = onClick,
        icon = icon,
        modifier = modifier,
        enabled = enabled,
        label = label,
        alwaysShowLabel = alwaysShowLabel,
        interactionSource = interactionSource,
        selectedContentColor = selectedContentColor,
        unselectedContentColor = unselectedContentColor,
    )
}
