/*
 * Saver function that stores only the scroll position in pixels, ignoring the saver scope.
 */
package secret

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.saveable.SaverScope

internal object ScrollStateValueSaver : (SaverScope, ScrollState) -> Int {
    override fun invoke(scope: SaverScope, state: ScrollState): Int = state.value
}
