/*
 * On back, a detail page navigates to the orders page, and any other page sends a plain back
 * navigation.
 */
package secret

import com.oblavan.order.myorder.intents.MyOrderIntent
import com.oblavan.order.myorder.models.MyOrderScreenDataModel

internal class MyOrderBackAction(
    private val model: MyOrderScreenDataModel,
    private val onNavigate: (MyOrderIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (model.isDetailPage)
            onNavigate(MyOrderIntent.GoToMyOrdersPage)
        else
            onNavigate(MyOrderIntent.NavigateBack)
    }
}
