/*
 * When invoked, hides the home pop-up at the given position, then dispatches a visualisation
 * intent with that position as text and true.
 */
package secret

import com.oblavan.home.intent.HomeIntent

import kotlin.Unit

class PopUpVisibilityAction2(
    private val dispatch: (HomeIntent) -> Unit,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        dispatch(HomeIntent.SetHomePopUpVisibility(false, position))
        dispatch(HomeIntent.SetHomePopUpVisualisation(position.toString(), true))
    }
}
