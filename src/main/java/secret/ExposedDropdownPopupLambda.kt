/*
 * Shows exposed dropdown popup content in a Box whose opacity follows the holder's showContent
 * flag. Semantics and size tracking stay attached in both states.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.semantics

class ExposedDropdownPopupLambda(
    private val holder: ComposableContentOwner, private val visible: State<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Both branches build the same chain and differ only in alpha, so hidden content keeps its
        // layout and still reports size changes to the holder.
        val alpha = if (holder.showContent.value) {
            Modifier
                .semantics(properties = PopupSemanticsLambda2)
                .onSizeChanged(SizeChangedLambda(holder, 1))
                .alpha(1f)
        } else {
            Modifier
                .semantics(properties = PopupSemanticsLambda2)
                .onSizeChanged(SizeChangedLambda(holder, 1))
                .alpha(0f)
        }
        Box(modifier = alpha) {
            ExposedPopupContentLambda(visible, 0).invoke()
        }
    }
}
