/*
 * Callback that reports the congratulations pop-up closing as an intent, then hides it locally.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent

class CloseCongratulationsPopUpAction(
    val onEvent: (CaminoBrillanteIntent) -> Unit,
    val showPopup: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onEvent(CaminoBrillanteIntent.CloseCongratulationsPopUp(1))
        // Hiding is done through shared state, separately from the intent.
        showPopup.value = false
    }
}
