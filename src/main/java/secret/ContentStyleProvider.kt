/*
 * Supplies a content alpha and a text style to its content. LocalContentAlpha is provided on the
 * outside and ProvideTextStyle inside it, so content sees both.
 */
package secret

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.TextStyle

@Composable
fun ContentStyleProvider(alpha: Float, style: TextStyle, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalContentAlpha provides alpha) {
        ProvideTextStyle(style, content)
    }
}
