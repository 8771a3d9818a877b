/*
 * Loads a Lottie composition with retries and publishes the outcome through a shared result state.
 * Each attempt builds the composition from the spec, asset folders and cache key. Failures are
 * counted, and a caller-supplied handler decides whether to try again.
 */
package secret

import android.content.Context
import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.LottieCompositionResultImpl
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.ensureLeadingPeriod
import com.airbnb.lottie.compose.ensureTrailingSlash
import com.airbnb.lottie.compose.lottieComposition
import kotlinx.coroutines.CoroutineScope

class LottieCompositionLoader(
    private val retryHandler: suspend (Int, Throwable) -> Boolean,
    private val context: Context,
    private val compositionSpec: LottieCompositionSpec,
    private val imageAssetsFolder: String?,
    private val fontAssetsFolder: String?,
    private val fontFileExtension: String?,
    private val cacheKey: String?,
    private val resultState: MutableState<LottieCompositionResultImpl>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var attempt = 0
        var lastException: Throwable? = null

        // The loop ends as soon as a successful completion is visible. It never runs if the state
        // already holds a success.
        while (!resultState.value.isSuccess) {
            // After a failure, only try again when the retry handler allows it
            if (attempt != 0 && !retryHandler(attempt, lastException!!)) {
                break
            }

            try {
                val composition =
                    lottieComposition(
                        context,
                        compositionSpec,
                        imageAssetsFolder.ensureTrailingSlash(),
                        fontAssetsFolder.ensureTrailingSlash(),
                        fontFileExtension.ensureLeadingPeriod(),
                        cacheKey,
                    )
                resultState.value.complete(composition)
            } catch (throwable: Throwable) {
                lastException = throwable
                attempt++
            }
        }

        if (!resultState.value.isComplete && lastException != null) {
            // Loading gave up without success: report the last failure.
            resultState.value.completeExceptionally(lastException)
        }
    }

}
