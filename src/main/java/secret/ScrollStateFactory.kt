/*
 * Builds a new ScrollState at the given initial scroll position in pixels; each call returns a
 * separate instance.
 */
package secret

import androidx.compose.foundation.ScrollState

internal object ScrollStateFactory : (Int) -> ScrollState {
    override fun invoke(initial: Int): ScrollState {
        return ScrollState(initial = initial)
    }
}
