/*
 * Composable row label that draws the given text as an underlined caption in the primary colour,
 * in the Mulish bold style, at 14 sp with 0.4 sp letter spacing.
 */
package secret

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.oblavan.capabilities.presentation.theme.mulishBoldFont
import com.oblavan.capabilities.presentation.theme.primary

@Composable
fun RowScope.ButtonLabelContent(label: String) {
    // Explicit Text parameters take precedence over the matching values in the style.
    Text(
        text = label, color = primary,
        fontSize = 14.sp,
        letterSpacing = 0.4.sp, textDecoration = TextDecoration.Underline,
        style = mulishBoldFont
    )
}
