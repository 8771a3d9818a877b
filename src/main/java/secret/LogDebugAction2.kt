package secret

import com.oblavan.core.logger.Logger

/**
 * Logs a predefined debug message to the log stream.
 */
object LogDebugAction2 : () -> Unit {
    override fun invoke() {
        // Takes no arguments, so it fits anywhere a () -> Unit is expected.
        Logger.d(DebugLogMessage)
    }
}
