package secret

import com.oblavan.clients.profile.model.EditNoteResult
import com.oblavan.core.utils.DataStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects note edit results: on success it calls [onSuccess] when the response data is
 * true, then cancels [scope]. Both modes behave the same.
 */
class EditNoteResultCollector(
    private val onSuccess: () -> Unit,
    private val scope: CoroutineScope,
    private val mode: Int
) : FlowCollector<EditNoteResult> {

    override suspend fun emit(value: EditNoteResult) {
        when (mode) {
            0 -> when (value.status) {
                DataStatus.Success -> {
                    if (value.successResponseModel.data == true) { onSuccess() }
                    // Cancels scope after the first Success whether or not data is true, so only
                    // one success is handled if collection runs there. Other statuses are ignored.
                    scope.cancel()
                }
                else -> {}
            }
            else -> when (value.status) {
                DataStatus.Success -> {
                    if (value.successResponseModel.data == true) { onSuccess() }
                    scope.cancel()
                }
                else -> {}
            }
        }
    }
}
