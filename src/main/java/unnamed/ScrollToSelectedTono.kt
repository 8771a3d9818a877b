/*
 * Scrolls a lazy list to the selected tono's position in the product's tono list, suspending until
 * scrollToItem finishes. It does nothing while the selected tono's cuv is empty.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.Tono
import kotlinx.coroutines.CoroutineScope

internal class ScrollToSelectedTono(
    private val selectedTono: MutableState<Tono>,
    private val product: Product,
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (selectedTono.value.cuv.isNotEmpty()) {
            // indexOf returns the first position whose entry equals the selected value.
            val index = product.tonos.indexOf(selectedTono.value)
            listState.scrollToItem(index)
        }
    }
}
