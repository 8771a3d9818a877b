package secret

import androidx.paging.PageFetcher

// Kind 0 refreshes the fetcher; any other kind invalidates it.
class PageFetcherRefreshReference(
    private val fetcher: PageFetcher,
    private val kind: Int,
) : Function0<Unit> {

    /**
     * Any kind other than 0, not only 1, invalidates.
     */
    override fun invoke() {
        when (kind) {
            0 -> fetcher.refresh()
            else -> fetcher.invalidate()
        }
    }
}
