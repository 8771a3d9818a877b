/*
 * Completion callback for the search landing screen. It always calls onComplete first, then either
 * reloads the festivals with false or turns the loader flag off.
 */
package secret

import com.oblavan.home.search.viewModels.SearchLandingViewModel

// kind 0 reloads the festivals, any other kind hides the loader
class SearchLandingRefresher(
    private val onComplete: () -> Unit,
    private val viewModel: SearchLandingViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            onComplete.invoke()
            viewModel.getFestivalsData(false)
        } else {
            onComplete.invoke()
            viewModel.showLoaderState.value = false
        }
    }
}
