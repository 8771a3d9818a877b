/*
 * Sets an out-of-stock reminder by passing the stored request straight to the repository's data
 * source, not to a repository method.
 */
package secret

import com.oblavan.common.data.repository.remote.outofstock.OutOfStockReminderRepositoryImpl
import com.oblavan.common.model.outofstock.SetReminderRequest

internal class OutOfStockReminderSuspend(
    private val repository: OutOfStockReminderRepositoryImpl,
    private val request: SetReminderRequest,
) {
    /**
     * It must run in a coroutine and returns whatever setReminder returns.
     */
    suspend fun remind() = repository.dataSource.setReminder(request)
}
