/*
 * Suspends the caller until awaitRetry on the held LottieRetrySignal returns.
 */
package secret

import com.airbnb.lottie.compose.LottieRetrySignal

class RetryAwaitContinuation(val signal: LottieRetrySignal) {

    suspend fun awaitRetry() {
        signal.awaitRetry()
    }
}
