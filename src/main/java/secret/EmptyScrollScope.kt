package secret

import androidx.compose.foundation.gestures.ScrollScope

/**
 * Holds no state, so one instance behaves like any other.
 */
class EmptyScrollScope : suspend ScrollScope.() -> Unit {
    // Scroll block that performs no scrolling.
    override suspend fun ScrollScope.invoke() {}
}
