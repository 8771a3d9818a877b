/*
 * Calls the order view model's getSearchProductDetails with null and returns its result.
 */
package secret

import com.oblavan.order.viewmodels.OrderViewModel

suspend fun orderSearchContinuation(orderViewModel: OrderViewModel): Any? {
    return orderViewModel.getSearchProductDetails(null)
}
