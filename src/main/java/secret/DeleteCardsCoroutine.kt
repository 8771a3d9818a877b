/*
 * Deletes a saved payment card and reports to a listener: loading starts, then success with the
 * result or an error, and loading finishes in every case.
 */
package secret

import biz.eltara.library.belpay.mobile.library.core.Belpay
import biz.eltara.library.belpay.mobile.library.core.listener.DeleteCardsListener
import biz.eltara.library.belpay.mobile.library.exception.BelpayException
import biz.eltara.library.belpay.mobile.library.model.Card
import biz.eltara.library.belpay.mobile.library.util.printStackTraceDebug
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("BlockingMethodInNonBlockingContext")
private suspend inline fun DeleteCardsCoroutine(
    belpay: Belpay,
    deleteCardsListener: DeleteCardsListener,
    card: Card
) {
    try {
        deleteCardsListener.onStartLoadingDeleteCards()
        // The deletion itself runs on the IO dispatcher
        val deleted: Boolean = withContext(Dispatchers.IO) {
            belpay.deleteCard(card)
        }
        // The Boolean from deleteCard is passed on unchanged, so a false result still goes through
        // the success callback.
        deleteCardsListener.onDeleteCardsSuccess(deleted)
    } catch (e: Exception) {
        // Any exception, including one thrown by onStartLoadingDeleteCards, reaches the listener
        // wrapped in a BelpayException.
        deleteCardsListener.onDeleteCardsError(
            BelpayException(e)
        )
        e.printStackTraceDebug()
    } finally {
        // Runs after success and failure alike, so the loading state is always closed.
        deleteCardsListener.onFinishLoadingDeleteCards()
    }
}
