/*
 * Asks the home view model for debt data only when loadDebt is true; otherwise run does nothing.
 */
package secret

import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.viewmodels.HomeViewModel

class FetchDebtDataCoroutine(
    private val loadDebt: Boolean,
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        if (loadDebt) {
            viewModel.performAction(HomeIntent.GetDebtData)
        }
    }
}
