/*
 * Builds a coroutine body that fetches the orders list for a query and feeds each result to one
 * collector.
 */
package secret

import com.oblavan.common.model.orderlist.pedidoget.PedidoGetRequestQuery
import com.oblavan.order.viewmodels.OrderViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The flags are passed under other names: showLoading goes to allowNotify, hasFilter to
 * allowBillingCheck and isLoadMore to isPendingRefresh.
 */
internal fun OrdersListLoadSuspendLambda(
	orderViewModel: OrderViewModel,
	query: PedidoGetRequestQuery,
	forceRefresh: Boolean,
	showLoading: Boolean,
	onComplete: () -> Unit,
	hasFilter: Boolean,
	isLoadMore: Boolean
): suspend CoroutineScope.() -> Unit = {
	orderViewModel.getOrdersListUseCase.getOrdersList(query).collect(
		OrderResourceCollector2(
			viewModel = orderViewModel,
			forceRefresh = forceRefresh, allowNotify = showLoading, onComplete = onComplete,
			allowBillingCheck = hasFilter, isPendingRefresh = isLoadMore
		)
	)
}
