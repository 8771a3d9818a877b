/*
 * Coroutine body that collects the order-by list flow from the view model's orderByUseCase into a
 * SearchLandingCollector2 holding the same view model and intent, and suspends until collection
 * ends.
 */
package secret

import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel

import kotlinx.coroutines.CoroutineScope

public class OrderByCollectLambda(
    val intent: SearchLandingIntent,
    val viewModel: SearchLandingViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val orderByUseCase = viewModel.orderByUseCase
        val orderByList = orderByUseCase.getOrderByList()
        orderByList.collect(SearchLandingCollector2(viewModel, intent))
    }
}
