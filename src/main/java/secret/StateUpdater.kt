/*
 * Adapts a one-argument callback to one shared MutableState, with an integer mode choosing how the
 * argument is cast and applied. The Any? entry point either writes the state directly or
 * dispatches to the LayoutCoordinates or Boolean overloads.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.positionInRoot

import com.oblavan.clients.clients.presentation.view.addClientDialogLambda20
import com.oblavan.home.pdp.view.productDetailScreenLambda4
import com.smarttoolfactory.screenshot.`_access$ScreenshotBox$lambda_2`
import com.smarttoolfactory.screenshot.`_access$ScreenshotBox$lambda_7`

class StateUpdater(
    private val state: MutableState<Any?>,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Modes 2 to 4 and 6 to 8 toggle the state, 5 stores the string, and 0 passes the string
        // on. Modes 1, 9 and all others expect LayoutCoordinates. An argument of the wrong type
        // throws at its cast.
        when (mode) {
            0 -> addClientDialogLambda20(state, p1 as String)
            1 -> invoke(p1 as LayoutCoordinates)
            2, 3, 4 -> invoke(p1 as Boolean)
            5 -> state.value = p1 as String
            6, 7, 8 -> invoke(p1 as Boolean)
            9 -> invoke(p1 as LayoutCoordinates)
            else -> invoke(p1 as LayoutCoordinates)
        }
    }

    fun invoke(coordinates: LayoutCoordinates) {
        // Mode 1 passes only the root y position, while 9 and all other modes pass the full root
        // bounds to separate helpers.
        when (mode) {
            1 -> productDetailScreenLambda4(state, coordinates.positionInRoot().y)
            9 -> `_access$ScreenshotBox$lambda_2`(state, coordinates.boundsInRoot())
            else -> `_access$ScreenshotBox$lambda_7`(state, coordinates.boundsInRoot())
        }
    }

    // Toggles the boolean held in the state; the argument is ignored.
    fun invoke(z: Boolean) {
        // The state must already hold a non-null Boolean, or this cast throws.
        state.value = !(state.value as Boolean)
    }
}
