/*
 * Composable body of an exposed dropdown popup. It lays out the popup children with the
 * SimpleStack measure policy and passes size changes to PositionTrackingLambda along with the
 * host. It keeps the content invisible through zero alpha until the host's isContentVisible state
 * turns true.
 */
package secret

import androidx.compose.material3.internal.`ExposedDropdownMenuPopupKt$SimpleStack$1`
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.semantics

internal class ExposedDropdownPopupContent(
    private val menuState: ExposedPopupHostAlt,
    private val expanded: State<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Children are laid out with the popup's stacking measure policy
        Layout(
            content = { ExposedPopupContentLambda(expanded, 1)() },
            modifier = Modifier
                .semantics(false, PopupSemanticsLambda)
                .onSizeChanged(PositionTrackingLambda(menuState, 1))
                .alpha(if (menuState.isContentVisible.value) 1.0f else 0.0f),
            measurePolicy = `ExposedDropdownMenuPopupKt$SimpleStack$1`.INSTANCE,
        )
    }
}
