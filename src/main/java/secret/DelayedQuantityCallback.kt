/*
 * Waits delayMillis, then, if the text in inputState parses as an Int, reports product and that
 * quantity to onResult with a setter that writes replacement text back into inputState.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.product.Product
import kotlinx.coroutines.delay

class DelayedQuantityCallback(
    private val delayMillis: Long,
    private val onResult: ((Product, Int, String?, (String) -> Unit) -> Unit)?,
    private val product: Product,
    private val inputState: MutableState<String>,
) {
    suspend operator fun invoke() {
        delay(delayMillis)
        // Blank or non-numeric text such as "3a" skips the callback, while "3" passes 3.
        if (inputState.value.toIntOrNull() != null) {
            onResult?.invoke(product, inputState.value.toInt(), null) { inputState.value = it }
        }
    }
}
