package secret

import androidx.compose.runtime.CompositionImpl

/**
 * Keeps a [CompositionImpl] together with the composable content it currently holds.
 */
internal class KeyInfo(
    val composition: CompositionImpl
) {
    /**
     * Captured once at construction; a later reassignment in the composition is not followed.
     */
    val composable = composition.composable
}
