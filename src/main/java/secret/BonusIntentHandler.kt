/*
 * Routes a callback event to BonusViewModel by the kind fixed at construction: kind 0 forwards the
 * event as a BonusIntent, and any other kind hides the loader.
 */
package secret

import com.oblavan.bonus.intents.BonusIntent
import com.oblavan.bonus.viewmodels.BonusViewModel

class BonusIntentHandler(
    private val viewModel: BonusViewModel,
    private val kind: Int,
) :
    (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if kind is 0 but the event is not a BonusIntent.
                val intent: BonusIntent = event as BonusIntent
                viewModel.performAction(intent)
            }

            else -> {
                val data = event as String?
                viewModel.displayLoader(false)
            }
        }
    }
}
