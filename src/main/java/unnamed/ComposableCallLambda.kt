/*
 * A composable function object that draws one of eleven UI elements, chosen by the integer kind.
 * It passes the same label text to whichever element it picks, so one class can stand in for many
 * single-text composables.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.oblavan.bonus.bonusespdp.view.element.LimitedTimeAvailableTag
import com.oblavan.offers.view.SectionHeader
import com.oblavan.offers.view.elements.ProductsNotFoundMessage
import com.oblavan.order.myorder.view.elements.DeliveredTrackOrderElement
import com.oblavan.order.myorder.view.elements.InTransitTrackOrderElement
import com.oblavan.order.myorder.view.elements.InvoicedTrackOrderElement
import com.oblavan.order.myorder.view.elements.PreparingTrackOrderElement
import com.oblavan.order.view.elements.OfferExhaustedChip
import com.oblavan.order.view.elements.StockUpdateChip
import com.oblavan.order.view.elements.Title

internal class ComposableCallLambda(
    private val label: String,
    private val kind: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // kind must match exactly one of 0 through 9. Any other value, for example 10 or -1, falls
        // to Title rather than throwing, because the when has an else branch.
        when (kind) {
            0 -> SquareBox(label)
            1 -> LimitedTimeAvailableTag(label)
            2 -> SectionHeader(label)
            3 -> ProductsNotFoundMessage(label)
            4 -> DeliveredTrackOrderElement(label)
            5 -> InTransitTrackOrderElement(label)
            6 -> InvoicedTrackOrderElement(label)
            7 -> PreparingTrackOrderElement(label)
            8 -> OfferExhaustedChip(label)
            9 -> StockUpdateChip(label)
            else -> Title(label)
        }
    }
}
