package secret

import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.base.UserIntent

/**
 * Emits the intent into the view model's intent flow and may suspend until it is accepted.
 */
suspend fun IntentSender2(viewModel: BaseViewModel, intent: UserIntent) {
    viewModel.intentFlow.emit(intent)
}
