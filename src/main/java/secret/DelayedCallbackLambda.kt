/*
 * Coroutine body that waits delayMillis, then reads secretState. When callback is not null, it
 * passes the callback the product, the parsed number and EmptyUnitLambda11.
 */
package secret

import androidx.compose.runtime.MutableState

import com.oblavan.capabilities.presentation.model.product.Product

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

public class DelayedCallbackLambda(
    val delayMillis: Long,
    val callback: Function3<Product, Int, Any, Unit>?,
    val product: Product,
    val secretState: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // The state is read only after the delay, so edits made while waiting are included.
        delay(delayMillis)
        // Only report the entered value when it is a non-negative number
        val text = secretState.value
        val intOrNull = text.toIntOrNull()
        if (intOrNull != null && intOrNull >= 0) {
            callback?.invoke(product, text.toInt(), EmptyUnitLambda11)
        }
    }
}
