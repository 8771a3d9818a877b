/*
 * Recomputes the height available to an exposed dropdown menu when invoked. It takes the window's
 * root view, the layout coordinates currently held in ref and heightPx, and passes them to the
 * dropdown library's updateHeight routine. Each height that routine reports is written into
 * heightState, so composables reading that state recompose with it.
 */
package secret

import android.view.View
import androidx.compose.material.ExposedDropdownMenuKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.Ref

internal class DropdownHeightUpdateLambda(
    private val view: View,
    private val ref: Ref<LayoutCoordinates>,
    private val heightPx: Int,
    private val heightState: MutableState<Int>,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        updateHeight()
    }

    // Kind 0 serves the Material dropdown, any other kind the Material 3 one.
    private fun updateHeight() {
        when (kind) {
            0 -> {
                val rootView = view.rootView
                // ref.value is read at call time, so the coordinates most recently stored by
                // layout are used rather than those present when this lambda was built.
                ExposedDropdownMenuKt.`_access$updateHeight`(rootView, ref.value, heightPx) { height ->
                    heightState.value = height
                }
            }
            else -> {
                val rootView = view.rootView
                androidx.compose.material3.ExposedDropdownMenuKt.`_access$updateHeight`(
                    rootView,
                    ref.value,
                    heightPx,
                ) { height ->
                    heightState.value = height
                }
            }
        }
    }
}
