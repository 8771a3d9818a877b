/*
 * Suspend lambda that closes a reminder alert by passing the request to the repository's remote
 * data source and returning whatever that call returns, untyped.
 */
package secret

import com.oblavan.home.data.remote.HomeDataRepositoryImpl
import com.oblavan.home.models.notificationBanner.ReminderAlertRequest

class CloseReminderAlertCoroutine2(
    private val repository: HomeDataRepositoryImpl,
    private val request: ReminderAlertRequest
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val source = repository.homeRemoteDataSource
        return source.closeReminderAlert(request)
    }
}
