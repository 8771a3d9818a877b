package secret

import androidx.compose.ui.unit.IntSize

/**
 * Singleton holding no state, so one shared instance serves every caller.
 */
internal object ZeroIntSizeProvider : (IntSize) -> IntSize {
    override fun invoke(it: IntSize): IntSize {
        return IntSize.Zero // Always zero, whatever the given size
    }
}
