/*
 * Builds the body of a DisposableEffect. It creates a layout listener on view with a
 * DropdownHeightUpdateLambda and returns a result whose dispose calls the listener's dispose, so
 * the listener lasts exactly as long as the effect.
 */
package secret

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.Ref

class DisposableViewEffect(
    private val view: View,
    private val ref: Ref<*>,
    private val index: Int,
    private val visibleState: MutableState<*>,
    private val variant: Int,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    /**
     * variant 0 selects AttachedLayoutListener with a lambda that is also given 0. Every other
     * value, such as 2, takes the else branch with AttachLayoutListener and a lambda given 1.
     */
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult =
        when (variant) {
            0 -> {
                val attachedLayoutListener = AttachedLayoutListener(
                    view,
                    DropdownHeightUpdateLambda(view, ref, index, visibleState, 0),
                )
                object : DisposableEffectResult {
                    override fun dispose() {
                        attachedLayoutListener.dispose()
                    }
                }
            }
            else -> {
                val attachLayoutListener = AttachLayoutListener(
                    view,
                    DropdownHeightUpdateLambda(view, ref, index, visibleState, 1),
                )
                object : DisposableEffectResult {
                    override fun dispose() {
                        attachLayoutListener.dispose()
                    }
                }
            }
        }
}
