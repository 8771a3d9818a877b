/*
 * Wraps list-item content in a centered Box with a minimum height and only an end padding taken
 * from ListItemLayout.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class TwoLineListItemContent(
    private val height: Float,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The Float height becomes a dp minimum only, e.g. 64f gives at least 64.dp, and taller
        // content still grows.
        val modifier: Modifier = Modifier.heightIn(min = height.dp)
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = ListItemLayout.trailingPadding,
                bottom = 0.dp
            )

        return Box(
            modifier,
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}
