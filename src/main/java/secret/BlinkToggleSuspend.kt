/*
 * Loops forever, with random timing, setting the blink flag true for 300 to 999 ms and then false
 * for 500 to 1999 ms; it stops only when its coroutine is cancelled.
 */
package secret

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import kotlin.random.Random

suspend fun CoroutineScope.BlinkToggleSuspend(
    blinkState: MutableState<Boolean>,
) {
    delay(Random.nextLong(500, 2000)) // Initial delay for the first blink
    while (true) {
        blinkState.value = true
        delay(Random.nextLong(300, 1000))
        blinkState.value = false
        delay(Random.nextLong(500, 2000))
    }
}
