package secret

import androidx.lifecycle.viewModelScope

import com.oblavan.home.search.viewModels.SearchLandingViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchLandingLauncher(
    private val viewModel: SearchLandingViewModel,
    private val sectionName: String
) {
    suspend operator fun invoke(){
        // Runs on IO within the view model scope, so invoke returns at once and collection ends
        // when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            PageLoadedCollector(viewModel, sectionName)
        }
    }


}
