/*
 * Suspends while requesting the orders list with a null argument.
 */
package secret

import com.oblavan.common.usecase.orderlist.GetOrdersListUseCaseImpl

private suspend fun GetOrdersListUseCaseImpl.loadOrders() {
    getOrdersList(null)
}
