/*
 * Click callback that sends an intent to hide the home pop-up with the stored id.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class HomePopUpHideAction(
    private val onAction: (HomeIntent) -> Unit,
    private val id: Int
) : Function0<Unit> {
    override fun invoke() {
        onAction(HomeIntent.SetHomePopUpVisibility(false, id))
    }
}
