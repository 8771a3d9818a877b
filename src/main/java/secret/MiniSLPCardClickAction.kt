/*
 * Handles a click on a mini card by lowering the displayed count by one and restarting a delayed
 * job. That job receives the delay, the add callback, the product and the count state.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.product.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MiniSLPCardClickAction(
    private val countState: MutableState<String>,
    private val jobState: MutableState<Job?>,
    private val delay: Long,
    private val onAdded: (Product, Int, Any) -> Unit,
    private val product: Product,
) : () -> Unit {
    override fun invoke() {
        // The count is held as text, so a value that is not an integer makes toInt throw before
        // anything changes.
        val currentCount: Int = countState.value.toInt()
        countState.value = (currentCount - 1).toString()
        // Cancelling the earlier job leaves only the latest click's job pending, so quick repeated
        // clicks restart the wait.
        jobState.value?.cancel()
        jobState.value =
            CoroutineScope(Dispatchers.Default).launch(
                block = DelayedCallbackLambda(delay, onAdded, product, countState)
            )
    }
}
