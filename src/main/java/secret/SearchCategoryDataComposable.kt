/*
 * Holds the arguments for one of two search category layouts and renders the one that the variant
 * selects when invoked as a composable. Both layouts receive the same event callback and the same
 * two data models in the same order.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.common.model.search.SearchLandingDataModel
import com.oblavan.common.model.searchcategory.SearchCategoryDataX
import com.oblavan.home.view.home.SearchCategoryDataScreen
import com.oblavan.home.view.home.StaggeredGridList

/**
 * Fields are fixed at construction, so the variant cannot change between calls.
 */
class SearchCategoryDataComposable(
    private val onEvent: (Any?, Any?) -> Unit,
    private val searchCategoryDataX: SearchCategoryDataX,
    private val searchLandingDataModel: SearchLandingDataModel,
    private val variant: Int,
) {
    // Variant 0 recomposes the screen, any other value recomposes the grid
    @Composable
    operator fun invoke() {
        if (variant == 0) {
            SearchCategoryDataScreen(onEvent, searchCategoryDataX, searchLandingDataModel)
        } else {
            StaggeredGridList(onEvent, searchCategoryDataX, searchLandingDataModel)
        }
    }
}
