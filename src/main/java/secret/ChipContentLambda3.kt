/*
 * Lays out chip content in a vertically centred row: an optional leading slot, the label between
 * two spacers, then an optional trailing slot. Leading and trailing content can take their own
 * content colour.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.a
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.provides
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class ChipContentLambda3(
    val height: Dp,
    val contentPadding: PaddingValues,
    val leadingContent: (@Composable () -> Unit)?,
    val tintedLeadingContent: (@Composable () -> Unit)?,
    val contentColor: Color,
    val labelContent: @Composable () -> Unit,
    val trailingContent: (@Composable () -> Unit)?,
    val trailingColor: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // defaultMinSize comes before padding, so the minimum height includes the padding.
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = height)
                .padding(contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A plain leading slot wins over the tinted one. When both are given, the tinted one
            // is never shown and contentColor goes unused.
            if (leadingContent != null) {
                leadingContent.invoke()
            } else if (tintedLeadingContent != null) {
                // Only the tinted leading slot gets contentColor; the plain slot keeps the
                // inherited colour.
                CompositionLocalProvider(LocalContentColor provides contentColor) {
                    tintedLeadingContent.invoke()
                }
            }
            // Both spacers are always laid out, even when the leading or trailing slot is absent.
            Spacer(Modifier.width(a))
            labelContent()
            Spacer(Modifier.width(a))
            if (trailingContent != null) {
                // Trailing content is always tinted with trailingColor, whatever colour surrounds
                // the row.
                CompositionLocalProvider(LocalContentColor provides trailingColor) {
                    trailingContent.invoke()
                }
            }
        }
    }
}
