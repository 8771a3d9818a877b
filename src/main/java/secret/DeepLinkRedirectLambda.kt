/*
 * Redirects to the newest deep link found in locally stored notifications, taking one repository
 * snapshot and passing the winner to the view model.
 */
package secret

import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class DeepLinkRedirectLambda(
    private val mainViewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit =
        mainViewModel.notificationsDataLocalRepo.fetchNotificationsDataFromLocalDB().first().filter {
            !it.deepLink.isNullOrEmpty()
        }.sortedByDescending {
            it.date
        }.let { list ->
            if (list.isNotEmpty()) {
                mainViewModel.redirectDeepLink(list[0].deepLink.getValueOrEmpty(), true)
            }
        }

}
