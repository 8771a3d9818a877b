/*
 * Closes the congratulations pop-up by sending a close intent with argument 0 to the handler, then
 * setting the shared shown-state to false.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent

class CloseCongratulationsPopUpAction2(
  val onAction: (Any?) -> Unit,
  val isCongratulationsShown: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    onAction(CaminoBrillanteIntent.CloseCongratulationsPopUp(0))
    isCongratulationsShown.value = false
  }
}
