/*
 * Suspends while collecting the view model's pageLoaded flow, passing each value to a
 * PageLoadedFlowCollector built with sectionName.
 */
package secret

import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlin.jvm.internal.Ref

suspend fun PageLoadedCollector(
    viewModel: SearchLandingViewModel,
    sectionName: String
) {
    viewModel.searchPaginationUseCase.pageLoaded.collect(
        PageLoadedFlowCollector(viewModel, sectionName)
    )
}
