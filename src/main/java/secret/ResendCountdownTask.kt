package secret

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * One step of the resend countdown: enables resending once the countdown has
 * reached zero, otherwise waits one second and decrements it.
 */
class ResendCountdownTask(
    private val countdown  : MutableIntState,
    private val resendEnabled: MutableState<Boolean>
) {
    /**
     * Each call performs one step only, so the caller must keep calling run() until resend is
     * enabled.
     */
    suspend fun run() {

        // The check uses <= 0, so a negative countdown also enables resend, with no wait.
        if (countdown.intValue <= 0) {
            resendEnabled.value = true                  // enable button
        } else {

            delay(1_000)
            countdown.intValue -= 1                     // new remaining seconds
        }
    }
}
