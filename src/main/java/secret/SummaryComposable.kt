/*
 * Builds a composable lambda that shows label, value, detail and onClick as a
 * SummaryDetailsElement for variant 0 or as a PedidoReminderBubble for any other variant, with
 * variant captured when the lambda is made.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.category.view.elements.SummaryDetailsElement
import com.oblavan.order.view.elements.PedidoReminderBubble

internal fun SummaryComposable(
    label: String,
    value: String,
    detail: String,
    onClick: () -> Unit,
    variant: Int,
): @Composable () -> Unit = {
    when (variant) {
        0 -> 
        {
            SummaryDetailsElement(
                label,
                value,
                detail,
                onClick
            )
        }
        else -> 
        {
            PedidoReminderBubble(
                label,
                value,
                detail,
                onClick,
            )
        }
    }
}
