/*
 * Lays out the inside of a top app bar row in three parts: a leading slot, a title that takes the
 * remaining width, and trailing actions. The class holds the three composable slots and is invoked
 * as an extension on the caller's RowScope, so the weight and fill modifiers below act on that
 * outer row.
 */
package secret

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.TitleIconModifier
import androidx.compose.material.TitleInsetWithoutIcon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Row content of a top app bar: the navigation icon or an inset, the title and the actions.
 */
internal class AppBarContent(
    private val changedFlags: Int,
    private val content: (@Composable() () -> Unit)?,
    private val title: @Composable() () -> Unit,
    private val actions: @Composable() RowScope.() -> Unit,
) {
    @Composable
    public operator fun RowScope.invoke() {
        // With no leading content, a fixed spacer keeps the title inset from the bar's start edge.
        if (content == null) {
            Spacer(TitleInsetWithoutIcon)
        } else {
            Row(TitleIconModifier, verticalAlignment = Alignment.CenterVertically) {
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high, content = content)
            }
        }
        // Weight 1f makes the title take all the width the leading slot and the actions leave,
        // which pushes the actions to the end of the bar.
        Row(Modifier.fillMaxHeight().weight(1f), verticalAlignment = Alignment.CenterVertically) { ProvideTextStyle(value = MaterialTheme.typography.h6, content = title) }
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) { this.actions() }
    }
}
