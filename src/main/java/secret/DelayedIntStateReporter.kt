/*
 * Suspends for delayMillis, then passes onValue the counter's value as read after the delay, not
 * when the reporter was built.
 */
package secret

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

public class DelayedIntStateReporter(
    val delayMillis: Long,
    val onValue: (Int) -> Unit,
    val counter: MutableIntState
) {
    suspend operator fun invoke() {
        delay(delayMillis)
        onValue(counter.intValue)
    }
}
