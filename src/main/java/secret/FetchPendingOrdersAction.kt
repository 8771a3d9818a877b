/*
 * Suspending action that asks the HomeViewModel to fetch pending orders data.
 */
package secret

import com.oblavan.home.viewmodels.HomeViewModel

private class FetchPendingOrdersAction(
  private val viewModel: HomeViewModel,
) {
  suspend operator fun invoke() {
    viewModel.fetchPendingOrdersData()
  }
}
