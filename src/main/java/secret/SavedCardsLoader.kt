/*
 * Fetches saved cards and reports progress to a listener: start first, then success or error, and
 * finish at the end.
 */
package secret

import biz.eltara.library.belpay.mobile.library.core.Belpay
import biz.eltara.library.belpay.mobile.library.core.listener.GetSavedCardsListener
import biz.eltara.library.belpay.mobile.library.exception.BelpayException
import biz.eltara.library.belpay.mobile.library.util.printStackTraceDebug
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SavedCardsLoader(
    val belpay: Belpay,
    private val getSavedCardsListener: GetSavedCardsListener,
    val tokenId: String,
    val configurationId: Int?
) {
    suspend fun CoroutineScope.invoke() {
        try {
            getSavedCardsListener.onStartLoadingGetSavedCards()
            // The fetch runs on Dispatchers.IO, while the listener calls run in the caller's
            // context.
            val response = withContext(context = Dispatchers.IO, block = CardsFetcher(this@SavedCardsLoader))
            getSavedCardsListener.onGetSavedCardsSuccess(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            getSavedCardsListener.onGetSavedCardsError(error = BelpayException(throwable = e))
            e.printStackTraceDebug()
        } finally {
            // Runs after success, error or cancellation, so each start call is followed by a
            // finish call.
            getSavedCardsListener.onFinishLoadingGetSavedCards()
        }
    }
}
