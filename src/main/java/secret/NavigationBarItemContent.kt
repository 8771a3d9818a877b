/*
 * Draws a navigation bar item's content in the icon colour that matches its enabled and selected
 * flags. When an icon is present, it may also hide the content's own accessibility semantics.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

/**
 * Icon content of [androidx.compose.material3.NavigationBarItem].
 */
class NavigationBarItemContent(private val colors: NavigationBarItemColors,
                               private val enabled: Boolean,
                               private val selected: Boolean,
                               private val icon: (@Composable () -> Unit)?,
                               private val forceSemantics: Boolean,
                               private val content: @Composable () -> Unit) {

    @Composable
    operator fun invoke() {

        // Reading the State through a delegate subscribes this composable, so any change in the
        // colour, including an animated one, triggers recomposition.
        val iconColor by colors.iconColor(enabled, selected)

        // clearAndSetSemantics with an empty block drops the semantics of everything inside. With
        // icon present but enabled and forceSemantics both false, the plain Modifier is used and
        // the content's semantics stay. icon is only checked for null here and is never drawn.
        val semanticsModifier =
            if (icon != null && (forceSemantics || enabled)) Modifier.clearAndSetSemantics { }
            else Modifier

        Box(modifier = semanticsModifier) {
            // Content reading LocalContentColor, such as Icon, picks up iconColor without being
            // passed it.
            CompositionLocalProvider(
                LocalContentColor provides iconColor,
                content = content
            )
        }
    }
}
