package secret

import androidx.compose.runtime.Composable
import com.oblavan.order.myorder.view.elements.SummarySheetElement
import com.oblavan.payment.agileform.composables.AgileFormRow

/**
 * Composable wrapper class that renders either a [SummarySheetElement] or an [AgileFormRow]
 * based on the provided [flag].
 *
 * @param flag 0 to render [SummarySheetElement], anything else renders [AgileFormRow].
 * @param title The title text for the row element.
 * @param subtitle The subtitle or description text.
 * @param enabled Boolean flag passed to the rendered element.
 */
    /**
 * Composes the appropriate UI element based on the [flag] value.
 */
fun SummaryOrFormRowContent(
    flag: Int,
    title: String,
    subtitle: String,
    enabled: Boolean
): @Composable () -> Unit = {
    // Only 0 selects the summary element; any other value, including negatives, renders the
    // form row. Both receive the same three arguments in the same order.
    when (flag) {
        0 -> SummarySheetElement(
            title,
            subtitle,
            enabled
        )
        else -> AgileFormRow(
            title,
            subtitle,
            enabled
        )
    }
}
