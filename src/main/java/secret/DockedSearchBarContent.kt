/*
 * Lays out the expanded content of a docked search bar as a column. The column is height-bounded
 * by the screen size. A divider in the bar's divider colour comes first, then the caller's
 * content.
 */
package secret

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Divider
import androidx.compose.material3.DockedActiveTableMinHeight
import androidx.compose.material3.SearchBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

class DockedSearchBarContent(
    private val colors: SearchBarColors,
    private val content: @Composable ColumnScope.() -> Unit
) {
    @Composable
    fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        val configuration = LocalConfiguration.current
        // Expanded content may take up to two thirds of the screen height.
        val maxHeight = remember(configuration.screenHeightDp) {
            (configuration.screenHeightDp * (2.0f / 3.0f)).dp
        }
        // Keeps min from exceeding max on short screens, so heightIn never gets min > max. With
        // screenHeightDp 600, max is 400.dp, and min is DockedActiveTableMinHeight unless that is
        // larger than 400.dp. Both values are recomputed only when the screen height changes, for
        // example on rotation.
        val minHeight = remember(maxHeight) {
            DockedActiveTableMinHeight.coerceAtMost(maximumValue = maxHeight)
        }
        Column(
            modifier = Modifier.heightIn(min = minHeight, max = maxHeight),
            verticalArrangement = Arrangement.Top
        ) {
            // The divider is drawn first, so it always sits above the content, directly under the
            // bar.
            Divider(
                color = colors.dividerColor
            )
            content()
        }
    }
}
