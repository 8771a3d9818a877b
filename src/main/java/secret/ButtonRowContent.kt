/*
 * Lays out caller-supplied row content inside a Row that is at least the Material 3 button minimum
 * width and height, with the given padding applied inside that minimum, and centers the children
 * on both axes.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A button style [Row] with the contents vertically and horizontally centered
 */
class ButtonRowContent(
    private val contentPadding: PaddingValues,
    private val content: @Composable RowScope.() -> Unit
) {
    @Composable
    operator fun invoke() {
        // defaultMinSize comes before padding, so the minimum size includes the padding. Smaller
        // content is centered in the spare space, and larger content grows the row beyond the
        // minimum.
        Row(
            Modifier
                .defaultMinSize(
                    minWidth = ButtonDefaults.MinWidth,
                    minHeight = ButtonDefaults.MinHeight
                )
                .padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}
