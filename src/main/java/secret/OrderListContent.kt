/*
 * Adds one lazy-list item per order detail entry, then a single trailing item built from
 * CountBadgeContent.
 */
package secret

import androidx.compose.foundation.lazy.LazyListScope
import com.oblavan.order.myorder.models.MyOrderScreenDataModel
import com.oblavan.order.myorder.view.OrderItemContent
import com.oblavan.order.myorder.view.OrderItemContentType

class OrderListContent(
    private val list: MyOrderScreenDataModel
) : (LazyListScope) -> Unit {
    override fun invoke(lazyScope: LazyListScope) {
        lazyScope.apply {
            val orderlist = list.orderDetailDataList
            // key is null, so rows are keyed by position. The count, contentType and itemContent
            // all use the same orderlist, which keeps them in step.
            items(
                count = orderlist.size,
                key = null,
                contentType = OrderItemContentType(orderlist),
                itemContent = OrderItemContent(orderlist, list)
            )
            // This item comes after the rows, so it appears last even when the order list is
            // empty.
            item(content = CountBadgeContent(list))
        }
    }
}
