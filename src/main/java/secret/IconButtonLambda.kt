/*
 * Shows the decrease or the increase icon button, giving both the same product id state and update
 * callback.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.oblavan.order.digitalcatalog.composables.DecreaseIconButton
import com.oblavan.order.digitalcatalog.composables.IncreaseIconButton

@Composable
internal fun IconButtonLambda(
    decrease: Boolean,
    productId: MutableState<Int>,
    onUpdate: () -> Unit,
) {
    // True picks DecreaseIconButton and false picks IncreaseIconButton.
    if (decrease) {
        DecreaseIconButton(productId, onUpdate)
    } else {
        IncreaseIconButton(productId, onUpdate)
    }
}
