/*
 * Runs as a suspend block that ignores its CoroutineScope and calls maybeLoadTypefaceFromAssets
 * for each font in the composition, using the same context, font family and font style each time.
 */
package secret

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.maybeLoadTypefaceFromAssets
import kotlinx.coroutines.CoroutineScope

/** Tries to load every font of the composition from the app's assets. */
class LottieFontLoader(private val context: Context, private val composition: LottieComposition, private val fontFamily: String, private val fontStyle: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (font in this.composition.fonts.values) {
            maybeLoadTypefaceFromAssets(this.context, font, this.fontFamily, this.fontStyle)
        }
    }
}
