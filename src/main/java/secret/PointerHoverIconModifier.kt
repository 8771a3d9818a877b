/*
 * Composable modifier factory that shows a pointer icon on hover wherever the platform provides a
 * pointer icon service. It keeps one override node per composition position and pushes the current
 * icon and enabled flag to it through a side effect after each composition. Pointer input is
 * installed only when no parent node has already overridden the icon. Without the service it
 * returns a bare Modifier and drops the incoming one.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalPointerIconService

class PointerHoverIconModifier(private val icon: PointerIcon, private val enabled: Boolean) :
    @Composable
    (Modifier) -> Modifier {
    @Composable
    override fun invoke(composedModifier: Modifier): Modifier {
        val modifier = composedModifier
        val localPointerIconService = LocalPointerIconService.current
        return if (localPointerIconService == null) { // When the current platform does not have LocalPointerIconService defined.
            Modifier
        } else {
            val onSetIcon = localPointerIconService::setIcon

            // Remembered with no keys, so the node is built only once, from the icon, flag and
            // setter seen on the first composition.
            val overrideModifier =
                remember {
                    PointerIconOverrideModifier(icon, enabled, onSetIcon)
                }

            val sideEffect = remember(overrideModifier, icon, enabled, onSetIcon) {
                AnnotationSheetLambda(overrideModifier, icon, enabled, onSetIcon)
            }
            SideEffect(sideEffect)

            val shouldUseParentPointerIcon = overrideModifier.parent?.isOverridden == true

            overrideModifier.then(
                if (shouldUseParentPointerIcon) {
                    Modifier
                } else {
                    val pointerInputBlock = remember(overrideModifier) {
                        PointerEventAwaitLambda(overrideModifier, null)
                    }
                    modifier.pointerInput(overrideModifier, pointerInputBlock)
                }
            )
        }
    }
}
