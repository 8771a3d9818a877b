/*
 * Keeps the top app bar's scroll height offset limit equal to the gap between two shared height
 * references.
 */
package secret

import androidx.compose.material3.TopAppBarScrollBehavior
import kotlin.jvm.internal.Ref

class SyncTopAppBarHeightLimit(
    private val scrollBehavior: TopAppBarScrollBehavior?,
    private val maxHeightRef: Ref.FloatRef,
    private val minHeightRef: Ref.FloatRef
) : () -> Unit {
    override fun invoke() {
        // The limit is set to max minus min, so 120 and 64 give 56. It is written only when it
        // differs, and a null behaviour leaves nothing to update.
        if (scrollBehavior?.state?.heightOffsetLimit != maxHeightRef.element - minHeightRef.element) {
            scrollBehavior?.state?.heightOffsetLimit = maxHeightRef.element - minHeightRef.element
        }
    }
}
