package secret

import androidx.paging.ViewportHint
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Keeps the last ViewportHint together with a flow that replays only the latest hint.
 */
internal class ViewportHintHolder {
    var viewportHint: ViewportHint? = null
    /**
     * With replay 1 and DROP_OLDEST, emit never suspends, and a new collector gets only the newest
     * hint.
     */
    val hintFlow = MutableSharedFlow<ViewportHint>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
}
