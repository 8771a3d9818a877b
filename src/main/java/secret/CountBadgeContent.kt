package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.oblavan.order.myorder.models.MyOrderScreenDataModel
import com.oblavan.order.myorder.view.elements.MyOrderDetailSheetFooter

/**
 * Last item of an order's detail list: the footer with the order totals.
 */
fun CountBadgeContent(content: MyOrderScreenDataModel): @Composable (LazyItemScope) -> Unit = { itemScope ->
    MyOrderDetailSheetFooter(content)
}
