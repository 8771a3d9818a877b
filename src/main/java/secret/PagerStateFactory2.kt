package secret

import androidx.compose.foundation.pager.PagerStateImpl

/** Creates a [PagerStateImpl] from the captured page, page offset fraction and page count. */
class PagerStateFactory2(
    private val initialPage: Int,
    private val initialPageOffsetFraction: Float,
    private val pageCount: () -> Int,
) : () -> PagerStateImpl {
    /**
     * Each call builds a new state. pageCount is passed on as a function, not evaluated here.
     */
    override fun invoke(): PagerStateImpl = PagerStateImpl(initialPage, initialPageOffsetFraction, pageCount)
}
