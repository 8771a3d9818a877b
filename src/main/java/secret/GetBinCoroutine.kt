/*
 * Runs a BIN lookup through fetchBin and reports to the listener in order: start, then success or
 * error, then finish.
 */
package secret

import biz.eltara.library.belpay.mobile.library.core.Belpay
import biz.eltara.library.belpay.mobile.library.core.listener.GetBinListener
import biz.eltara.library.belpay.mobile.library.exception.BelpayException
import biz.eltara.library.belpay.mobile.library.util.printStackTraceDebug
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getBinCoroutine(belpay: Belpay, onBelpayListener: GetBinListener, bin: String) {
        try {
            onBelpayListener.onStartLoadingGetBin()

            // Only fetchBin moves to the IO dispatcher; the listener callbacks before and after it
            // run in the caller's context.
            val getBin = withContext(Dispatchers.IO) {
                fetchBin(belpay, onBelpayListener, bin)
            }

            onBelpayListener.onGetBinSuccess(getBin)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onBelpayListener.onGetBinError(BelpayException(e))
            e.printStackTraceDebug()
        } finally {
            onBelpayListener.onFinishLoadingGetBin()
        }
    }
