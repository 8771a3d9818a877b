/*
 * Replays a LazyList call with arguments captured at construction. The layout and content
 * arguments are passed through unchanged, and only the first changed mask has its lowest bit set
 * again, so the replayed call can be restarted with its original inputs.
 */
package secret

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyList
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Only one of each alignment and arrangement pair is expected to be non-null, matching the
 * vertical flag: horizontal alignment with vertical arrangement, or the reverse.
 */
class LazyListContent(
    val modifier: Modifier,
    val listState: LazyListState,
    val contentPadding: PaddingValues,
    val reverseLayout: Boolean,
    val vertical: Boolean,
    val flingBehavior: FlingBehavior,
    val userScrollEnabled: Boolean,
    val sizeFlag: Int,
    val horizontalAlignment: Alignment.Horizontal?,
    val verticalArrangement: Arrangement.Vertical?,
    val verticalAlignment: Alignment.Vertical?,
    val horizontalArrangement: Arrangement.Horizontal?,
    val content: LazyListScope.() -> Unit,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Restarts LazyList with the captured arguments and recomposition flags
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (changed as Number).toInt()
        // The changed argument is cast but its value is dropped; the stored masks are used
        // instead, and defaultFlags is passed through untouched.
        LazyList(
            modifier, listState, contentPadding, reverseLayout, vertical, flingBehavior,
            userScrollEnabled, sizeFlag, horizontalAlignment, verticalArrangement,
            verticalAlignment, horizontalArrangement, content,
            composer as Composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1),
            defaultFlags,
        )
        return Unit
    }
}
