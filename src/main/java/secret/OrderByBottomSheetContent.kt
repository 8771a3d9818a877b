/*
 * Holds the arguments of an order-by chooser and, when invoked during composition, draws either
 * the full bottom sheet or a single list item from the same list, selected data and callbacks. The
 * public constructors set the variant, so callers choose the form by the order of their arguments.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.model.orderby.OrderByData
import com.oblavan.capabilities.presentation.reusableComponents.search.OrderByBottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.search.OrderByListItem

/**
 * Variant 0 shows the whole bottom sheet, any other variant a single list item.
 */
internal class OrderByBottomSheetContent private constructor(
    private val variant: Int,
    private val onDismissRequest: () -> Unit,
    private val onOrderByItemClick: (Any) -> Unit,
    private val orderByList: List<OrderByData>,
    private val orderByData: OrderByData,
) {
    /**
     * Data first, then callbacks, selects variant 1, the list item. Both public constructors take
     * the same types, so only the order of the arguments tells them apart.
     */
    constructor(
        orderByList: List<OrderByData>,
        orderByData: OrderByData,
        onDismissRequest: () -> Unit,
        onOrderByItemClick: (Any) -> Unit,
    ) : this(1, onDismissRequest, onOrderByItemClick, orderByList, orderByData)

    /**
     * Callbacks first, then data, selects variant 0, the bottom sheet.
     */
    constructor(
        onDismissRequest: () -> Unit,
        onOrderByItemClick: (Any) -> Unit,
        orderByList: List<OrderByData>,
        orderByData: OrderByData,
    ) : this(0, onDismissRequest, onOrderByItemClick, orderByList, orderByData)

    @Composable
    operator fun invoke() {
        when (variant) {
            // The sheet takes dismissal as onDismiss and item clicks as onAccept, while the list
            // item below receives the same four values by position.
            0 -> OrderByBottomSheet(
                onDismiss = onDismissRequest,
                onAccept = onOrderByItemClick,
                ordersByList = orderByList,
                data = orderByData
            )
            else -> OrderByListItem(orderByList, orderByData, onDismissRequest, onOrderByItemClick)
        }
    }
}
