/*
 * Suspend block that starts the My Academy load through the home view model's use case, passing a
 * HomeIntentHandler over that view model and LogDebugAction2.
 */
package secret

import com.oblavan.home.viewmodels.HomeViewModel
import kotlinx.coroutines.CoroutineScope

internal class MyAcademyLoadLambda(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.myAcademyUseCase.getMyAcademyData(HomeIntentHandler(viewModel, 4), LogDebugAction2)
    }
}
