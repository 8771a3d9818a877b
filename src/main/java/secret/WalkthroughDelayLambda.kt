package secret

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

class WalkthroughDelayLambda(
    val currentStep: MutableIntState,
) {
    // Resets the walkthrough step after a two-second delay.
    suspend operator fun invoke() {
        delay(2000L)
        // Cancellation during the delay skips this reset.
        currentStep.intValue = 0
    }
}
