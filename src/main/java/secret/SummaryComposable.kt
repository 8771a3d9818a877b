package secret

import androidx.compose.runtime.Composable
import com.oblavan.category.view.elements.SummaryDetailsElement
import com.oblavan.order.view.elements.PedidoReminderBubble

/**
 * Variant 0 shows SummaryDetailsElement. Any other value shows PedidoReminderBubble. Both get the
 * same label, value, detail and click handler.
 */
internal class SummaryComposable(
    private val label: String,
    private val value: String,
    private val detail: String,
    private val onClick: () -> Unit,
    private val variant: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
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

}
