/*
 * Composes the categories row of the offers grid. A spaced section header appears only while no
 * category or brand is chosen, and the category list follows it. Category taps go to a handler
 * that receives the shared grid, filter, sort, brand and selection state, along with the view
 * model, the loaded data and the coroutine scope. State flows down from the caller, and changes go
 * back through those same holders.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.common.model.searchcategory.CategoryDataItem
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.models.OfferScreenDataModel
import com.oblavan.offers.models.data.BrandDataItem
import com.oblavan.offers.view.SectionHeader
import com.oblavan.offers.view.elements.CategoriesView
import com.oblavan.offers.viewmodels.OfferViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * The caller owns every state holder. Reading categoryState and brandState during composition
 * makes this item recompose when either of them changes.
 */
class OfferCategoriesItem(
    val gridState: LazyGridState,
    val columnCountState: MutableIntState,
    val categoryState: MutableState<CategoryDataItem>,
    val brandState: MutableState<BrandDataItem>,
    val categoryFilterState: MutableState<Any?>,
    val brandFilterState: MutableState<Any?>,
    val selectedBrandState: MutableState<Any?>,
    val sortState: MutableState<Any?>,
    val loadedData: OfferViewStates.LoadedData,
    val screenData: OfferScreenDataModel,
    val offerViewModel: OfferViewModel,
    val brandList: List<Any?>,
    val onCategoryClick: (Any?) -> Unit,
    val coroutineScope: CoroutineScope
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // A null codigo and an empty codigo both count as no category. For example, codigo "" with
        // an empty brand code shows the header, while codigo "12" hides it.
        val codigo = categoryState.value.codigo
        // The header only shows while neither a category nor a brand is selected
        if ((codigo == null || codigo.length == 0) && brandState.value.code.length == 0) {
            Spacer(Modifier.height(m_vertical_spacing))
            SectionHeader("Categor\u00edas")
        }
        // This is rendered in every case, and the handler gets every field except screenData.
        CategoriesView(
            categoryState,
            screenData.categoryList,
            CategoryClickHandler(
                categoryFilterState,
                brandFilterState,
                brandState,
                coroutineScope,
                onCategoryClick,
                categoryState,
                offerViewModel,
                loadedData,
                brandList,
                selectedBrandState,
                columnCountState,
                gridState,
                sortState
            )
        )
    }
}
