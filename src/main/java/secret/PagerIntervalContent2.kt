/*
 * Describes a pager's pages to the lazy layout as a single interval that covers every page. Each
 * page is drawn by the same content lambda and keyed by the optional provider.
 */
package secret

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.MutableIntervalList
import androidx.compose.foundation.pager.PagerIntervalContent
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

/**
 * LazyLayout-compatible interval container for pager pages with an optional key factory.
 */
internal class PagerIntervalContent2(
    pageCount: Int,
    private val keyProvider: ((page: Int) -> Any)?,
    private val pageContent: @Composable PagerScope.(page: Int) -> Unit
) : LazyLayoutIntervalContent<PagerIntervalContent>() {
    /**
     * pageCount is read only here at construction, so a different page count needs a new instance.
     */
    private val intervalList = MutableIntervalList<PagerIntervalContent>().apply {
        addInterval(
            pageCount,
            PagerIntervalContent(keyProvider, pageContent)
        )
    }

    /**
     * Returns the same list built at construction.
     */
    override val intervals: IntervalList<PagerIntervalContent>
        get() = intervalList
}
