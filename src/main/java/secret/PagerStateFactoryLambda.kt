@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_SUPER_INTERFACE",
    "EXPOSED_FUNCTION_RETURN_TYPE"
)

package secret

import androidx.compose.foundation.pager.PagerStateImpl

/**
 * Pager state factory lambda.
 *
 * @property initialPage page shown first
 * @property initialPageOffset offset of the first page
 */
class PagerStateFactoryLambda(
    private val initialPage: Int,
    private val initialPageOffset: Float
) : Function0<PagerStateImpl> {
    /**
     * Each call builds a fresh state from the same initial page and offset fraction. ZeroLambda is
     * the page count provider.
     */
    override fun invoke(): PagerStateImpl = PagerStateImpl(
        initialPage,
        initialPageOffset,
        ZeroLambda
    )
}
