/*
 * Lets callers pick the Material or Material3 tab with one integer while passing identical
 * arguments. Both branches get the same selection state, click handler, modifier, enabled flag,
 * colors, interaction source and column content. Only the look and behavior supplied by each
 * library differ between them.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Variant 0 renders the Material tab, any other variant the Material3 tab.
@Composable
internal fun TabComposable2(
    variant: Int,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    selectedContentColor: Color,
    unselectedContentColor: Color,
    interactionSource: MutableInteractionSource,
    content: @Composable ColumnScope.() -> Unit,
) = when (variant) {
    // Any value other than zero, including negative numbers, falls through to the Material3
    // branch.
    0 -> Tab(
        selected,
        onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        selectedContentColor = selectedContentColor,
        unselectedContentColor = unselectedContentColor,
        content = content
    )

    else -> androidx.compose.material3.Tab(
        selected,
        onClick,
        modifier = modifier,
        enabled = enabled,
        selectedContentColor = selectedContentColor,
        unselectedContentColor = unselectedContentColor,
        interactionSource = interactionSource,
        content = content
    )

}
