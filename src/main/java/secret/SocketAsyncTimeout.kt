/*
 * Ties a socket's lifetime to an okio AsyncTimeout. When the deadline passes, the watchdog closes
 * the socket, and timeout errors surface as SocketTimeoutException.
 */
package secret

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import okio.AsyncTimeout
import okio.isAndroidGetsocknameError

/**
 * Closes the socket when the timeout elapses.
 */
class SocketAsyncTimeout(
    private val socket: Socket
) : AsyncTimeout() {

    /**
     * The message is "timeout", and the original failure, if any, is kept as the cause.
     */
    override fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        if (cause != null) {
            ioe.initCause(cause)
        }
        return ioe
    }

    /**
     * Failures while closing are logged at WARNING, not rethrown, so a close that goes wrong does
     * not escape from the timeout callback.
     */
    override fun timedOut() {
        try {
            socket.close()
        } catch (ce: Exception) {
            OkioLogger.logger.log(Level.WARNING, "Failed to close timed out socket $socket", ce)
        } catch (ae: AssertionError) {
            // An AssertionError is rethrown unless isAndroidGetsocknameError matches it; only that
            // case is logged like other close failures.
            if (!ae.isAndroidGetsocknameError) throw ae
            OkioLogger.logger.log(Level.WARNING, "Failed to close timed out socket $socket", ae)
        }
    }
}
