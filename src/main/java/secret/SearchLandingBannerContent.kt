/*
 * Captures one search landing banner with its index and the total count, and renders it through
 * SearchLandingBanner when invoked in composition.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.common.model.search.SLPBanner
import com.oblavan.home.search.view.SearchLandingBanner

class SearchLandingBannerContent(
    private val banner: SLPBanner,
    private val index: Int,
    private val total: Int
) {

    @Composable
    operator fun invoke() {
        SearchLandingBanner(
            banner,
            index,
            total
        )
    }
}
