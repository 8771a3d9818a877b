// The tab row's scroll animation spec is not public in the material library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.material.scrollableTabRowScrollSpec
import kotlinx.coroutines.CoroutineScope

internal class TabRowScrollCoroutine(
    private val host: TabRowCoroutineScope,
    private val targetIndex: Int,
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // animateScrollTo takes a pixel position, so targetIndex is used as one. The tab row's own
        // spec keeps the motion matching the built-in tabs.
        host.scrollState.animateScrollTo(targetIndex, scrollableTabRowScrollSpec)
    }
}
