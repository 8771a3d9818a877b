/*
 * Click handler that raises the shown quantity by one at once. It then replaces any pending
 * background job with a new one that runs DelayedQuantityCallback with the request id, the product
 * and the count state.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.product.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MiniSLPCardClickAction2(
  private val countState: MutableState<String>,
  private val jobState: MutableState<Job?>,
  private val requestId: Long,
  private val onAdd: Function4<Product, String, String, Long, Unit>,
  private val product: Product
) : Function0<Unit> {
  override operator fun invoke() {
    var countState = countState
    // The count string must parse as an integer, or toInt throws; for example "3" becomes "4".
    countState.value = countState.value.toInt().plus(1).toString()
    var existingJob = jobState.value
    // Cancelling first means only the latest click's job survives rapid clicks.
    existingJob?.cancel()
    var newJob = CoroutineScope(Dispatchers.Default).launch(
        block = DelayedQuantityCallback(requestId, onAdd, product, countState, null))
    jobState.value=newJob
    return Unit
  }
}
