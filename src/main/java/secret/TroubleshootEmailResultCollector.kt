package secret

import com.oblavan.core.logger.Logger
import com.oblavan.home.models.email.TroubleshootingEmailDataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs each outcome of the troubleshooting email: the screen shows no state for it.
 */
object TroubleshootEmailResultCollector : FlowCollector<TroubleshootingEmailDataResult> {
    override suspend fun emit(value: TroubleshootingEmailDataResult) {
        Logger.d { "Troubleshooting email: ${value.status}" }
    }
}
