/*
 * Callback logging, at debug level, that academy data retrieval failed.
 */
package secret

import com.oblavan.core.logger.Logger

object LogDebugAction : () -> Unit {
    override fun invoke() {
        Logger.d { "getMyAcademyData failed" }
    }
}
