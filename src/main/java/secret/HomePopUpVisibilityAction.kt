/*
 * A callback that sends a SetHomePopUpVisibility intent with false and the given popUpType to the
 * handler.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class HomePopUpVisibilityAction(
    private val callback: (HomeIntent.SetHomePopUpVisibility) -> Unit,
    private val popUpType: Int
) : () -> Unit {
    override fun invoke() {
        callback.invoke(HomeIntent.SetHomePopUpVisibility(false, popUpType))
    }
}
