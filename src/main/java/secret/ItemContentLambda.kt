/*
 * Builds one of three composable bodies chosen by kind: a default text selection handle, a
 * navigation bar item label or a navigation rail item label. In both label cases the colors object
 * gives the content color from arg1 and arg3. The label text style then comes from the matching
 * token set, and only after that does the label lambda in arg2 run, so it sees both values.
 */
package secret

import androidx.compose.foundation.text.selection.DefaultSelectionHandle
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.NavigationBarTokens
import androidx.compose.material3.tokens.NavigationRailTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection

private class ItemContentLambda(
    private val kind: Int,
    private val base: Any?,
    private val arg1: Boolean,
    private val arg2: Any,
    private val arg3: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            // Kind 0 expects base to be a Modifier and arg2 a ResolvedTextDirection, and arg1 and
            // arg3 pass straight through to the handle.
            0 -> DefaultSelectionHandle(
                base as Modifier,
                arg1,
                arg2 as ResolvedTextDirection,
                arg3
            )
            // Reading .value of the color State during composition means any change to that color
            // recomposes this block.
            1 ->
                CompositionLocalProvider(
                    LocalContentColor provides (base as NavigationBarItemColors).textColor(arg1, arg3).value
                ) {
                    ProvideTextStyle(
                        MaterialTheme.typography.fromToken(NavigationBarTokens.LabelTextFont)
                    ) { (arg2 as @Composable () -> Unit)() }
                }
            else ->
                CompositionLocalProvider(
                    LocalContentColor provides (base as NavigationRailItemColors).textColor(arg1, arg3).value
                ) {
                    // Same as kind 1 but with rail colors and rail tokens; every kind other than 0
                    // or 1 ends up here, so base must then be NavigationRailItemColors.
                    ProvideTextStyle(
                        MaterialTheme.typography.fromToken(NavigationRailTokens.LabelTextFont)
                    ) { (arg2 as @Composable () -> Unit)() }
                }
        }
    }
}
