package secret

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

/** Scrolls [scrollScope] by [deltaFraction] and stores the consumed amount in [totalScrolled]. */
internal suspend fun ScrollByContinuation2(scrollScope: ScrollScope, totalScrolled: Ref.FloatRef, deltaFraction: Float) {
    // scrollBy returns the distance actually consumed, which can be less than requested.
    totalScrolled.element = scrollScope.scrollBy(deltaFraction)
}
