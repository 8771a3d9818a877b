package secret

import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.awaitOrNull

// Suspends until the composition result is available, or null if it failed
suspend fun awaitOrNullContinuation(compositionResult: LottieCompositionResult) =
    compositionResult.awaitOrNull()
