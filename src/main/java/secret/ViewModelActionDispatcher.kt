/*
 * Forwards each CaminoBrillanteIntent it receives to the view model's performAction.
 */
package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel

class ViewModelActionDispatcher(
    private val viewModel: CaminoBrillanteViewModel,
    private val kind: Int
) : (CaminoBrillanteIntent) -> Unit {

    override fun invoke(intent: CaminoBrillanteIntent) {
        // Kind 0 and every other kind take the same path, so kind does not change the behavior.
        when (kind) {
            0 -> viewModel.performAction(intent)
            else -> viewModel.performAction(intent)
        }
    }
}
