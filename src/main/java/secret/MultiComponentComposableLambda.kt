/*
 * Renders one of several Compose components from a single composable with no parameters. The kind
 * value picks the component, and the untyped receiver, state and content fields are cast to
 * whatever that component expects. Callers must pair each kind with matching argument types,
 * because a mismatch fails at the cast during composition.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.IconButton
import androidx.compose.material3.DismissibleNavigationDrawer
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderPositions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.reusableComponents.web.NativeWebView

@Suppress("UNCHECKED_CAST")
class MultiComponentComposableLambda(
    private val kind: Int,
    private val receiver: Any?,
    private val state: Any?,
    private val modifier: Modifier,
    private val flag: Boolean,
    private val content: Any?,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // Kinds 0 and 2 are the material and material3 dropdown menus, where flag means expanded
        // and state is the dismiss callback.
        when (kind) {
            0 -> (receiver as ExposedDropdownMenuBoxScope).ExposedDropdownMenu(
                flag, state as () -> Unit, modifier, content as @Composable ColumnScope.() -> Unit
            )
            // Here state is the click handler, flag sets enabled and receiver is the interaction
            // source.
            1 -> IconButton(
                state as () -> Unit, modifier, flag, receiver as MutableInteractionSource,
                content as @Composable () -> Unit
            )
            2 -> (receiver as androidx.compose.material3.ExposedDropdownMenuBoxScope).ExposedDropdownMenu(
                flag, state as () -> Unit, modifier, content as @Composable ColumnScope.() -> Unit
            )
            // Here receiver supplies the drawer content and flag turns gestures on or off.
            3 -> DismissibleNavigationDrawer(
                receiver as @Composable () -> Unit,
                modifier,
                state as DrawerState,
                flag,
                content as @Composable () -> Unit
            )
            // Here content carries the slider colors and flag sets enabled.
            4 -> (receiver as SliderDefaults).Track(
                state as SliderPositions, modifier, content as SliderColors, flag
            )
            else -> NativeWebView(
                receiver as String, content as String, modifier, flag, state as () -> Unit
            )
        }
    }
}
