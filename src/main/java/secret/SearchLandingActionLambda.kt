/*
 * Runs one action chosen by a fixed branch number against the search landing view model.
 */
package secret

import com.oblavan.common.model.search.response.SearchData
import com.oblavan.home.search.viewModels.SearchLandingViewModel

/** Branch 0 builds an analytics log message; the other branches act on the view model. */
class SearchLandingActionLambda(
    private val viewModel: SearchLandingViewModel,
    private val branch: Int
) : Function0<Any> {

    override fun invoke(): Any {
        // Every branch other than 0 returns Unit after acting.
        if (branch != 0) {
            runBranch()
            return Unit
        }
        // Both casts throw if the value is not SearchData, and a null products list prints as
        // null.
        return "calling analytics products ${(viewModel.similarOfferResultMutable.value as SearchData).products?.size} and data ${(viewModel.similarOfferResultMutable.value as SearchData).products}"
    }

    private fun runBranch() {
        when (branch) {
            7 -> {
                viewModel.loadPDPDataUpselling()
                viewModel.showLoaderState.value = false
            }

            // Branch 7 loads upselling data and then hides the loader, branch 2 only sends the
            // navigation effect, and any other branch only hides the loader.
            2 -> viewModel.sendNavEffect(FestivalPlpNavEffect2)
            else -> viewModel.showLoaderState.value = false
        }
    }
}
