/*
 * Wraps a title and amount into a composable lambda that draws CheckoutValuesDisplayComponent with
 * them.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.order.view.elements.CheckoutValuesDisplayComponent

fun CheckoutValuesDisplayContent(
    title: String,
    amount: Double
): @Composable () -> Unit = {
    CheckoutValuesDisplayComponent(title, amount)
}
