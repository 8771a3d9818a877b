package secret

import androidx.compose.ui.text.TextLayoutResult

/**
 * A shared no-op text layout callback.
 */
object NoOpTextLayoutCallback : Function1<TextLayoutResult, Unit> {

    /**
     * Being an object, every use shares one instance.
     */
    override fun invoke(result: TextLayoutResult) {
        // Intentionally empty.
    }
}
