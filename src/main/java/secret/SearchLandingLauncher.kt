package secret

import com.oblavan.home.search.viewModels.SearchLandingViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchLandingLauncher(
    private val viewModel: SearchLandingViewModel,
    private val sectionName: String
) {
    suspend operator fun invoke(){
        // The new IO scope has no parent job, so invoke returns at once and cancelling the caller
        // leaves collection running.
        CoroutineScope(Dispatchers.IO).launch {
            PageLoadedCollector(viewModel, sectionName)
        }
    }


}
