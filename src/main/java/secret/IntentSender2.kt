/*
 * Pushes a user intent into a view model's intent flow and suspends until the emit call returns.
 */
package secret

import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.base.UserIntent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The cast assumes intentFlow is really a MutableSharedFlow of UserIntent; any other type throws
 * ClassCastException at runtime.
 */
@Suppress("UNCHECKED_CAST")
suspend fun IntentSender2(viewModel: BaseViewModel<*, *, *>, intent: UserIntent) {
    (viewModel.intentFlow as MutableSharedFlow<UserIntent>).emit(intent)
}
