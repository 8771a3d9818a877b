/*
 * Captures an order screen model so that one of two composables can be invoked later as a
 * (Composer, Int) function. Variant 0 draws the detail sheet footer, and any other value draws the
 * upcoming campaign component. Both receive the stored changed flags with the lowest bit set, and
 * the flags argument passed to invoke is not used.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.oblavan.order.myorder.models.MyOrderScreenDataModel
import com.oblavan.order.myorder.view.elements.MyOrderDetailSheetFooter
import com.oblavan.order.myorder.view.elements.UpcomingCampaignComponent

class MyOrderContentLambda(
    val model: MyOrderScreenDataModel,
    val changed: Int,
    val variant: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> MyOrderDetailSheetFooter(model, composer, updateChangedFlags(changed or 1))
            else -> UpcomingCampaignComponent(model, composer, updateChangedFlags(changed or 1))
        }
    }
}
