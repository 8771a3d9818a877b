/*
 * Handles a category click on the offers screen by writing to the Compose state holders it
 * receives and sending OfferIntents through intentDispatcher. Every call first resets section,
 * filter, brand and expansion state, launches a scroll to the top, and turns the item-list view
 * off. It then compares the click with selectedCategory. A new category becomes selected and
 * starts a filtered search. A repeat click resets the selection and clears the filtered list.
 */
package secret

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.orderby.OrderByData
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.model.search.SearchFilterChild
import com.oblavan.capabilities.util.updateSelectedFilters
import com.oblavan.common.model.searchcategory.CategoryDataItem
import com.oblavan.offers.intents.OfferIntent
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.models.data.BrandDataItem
import com.oblavan.offers.viewmodels.OfferViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles a category click: selecting a new category applies its filter together with the
 * offers section, clicking the selected category again clears the selection.
 */
class CategoryClickHandler(
    private val sectionIdState: MutableState<String?>,
    private val filtersState: MutableState<List<SearchFilter?>?>,
    private val brandState: MutableState<BrandDataItem?>,
    private val coroutineScope: CoroutineScope,
    private val intentDispatcher: Function1<OfferIntent, Unit?>,
    private val selectedCategory: MutableState<CategoryDataItem?>,
    private val offerViewModel: OfferViewModel,
    private val loadedData: OfferViewStates.LoadedData,
    private val selectedFilters: MutableList<SearchFilter?>?,
    private val filterUiState: MutableState<List<SearchFilterChild?>?>,
    private val expandedIndexState: MutableIntState,
    private val gridState: LazyGridState,
    private val searchResultState: MutableState<SearchResult?>
) : Function1<CategoryDataItem, Unit> {

    /**
     * The steps before the branch run on every click, so even a repeat click leaves the filters
     * empty and the brand replaced by a default BrandDataItem.
     */
    override operator fun invoke(category: CategoryDataItem){
            // Reset filter state
            sectionIdState.setValue("17")
            filtersState.setValue(emptyList())
            brandState.setValue(BrandDataItem())
            // -1 is not a valid index, so after the reset no entry is stored as expanded.
            expandedIndexState.intValue = -1

            // The scroll runs in its own coroutine, and invoke carries on without waiting for it
            // to finish.
            coroutineScope.launch {
                GridScrollToTop(gridState)
            }
            intentDispatcher.invoke(OfferIntent.ToggleViewItemListTriggered(false))
            // When selectedCategory holds null, ?.equals yields null and != true holds, so the
            // first click always takes this branch. Otherwise the test uses CategoryDataItem's
            // equals.
            if (selectedCategory.value?.equals(category) != true) {
                intentDispatcher.invoke(OfferIntent.CategoriesAnalytics(category))
                intentDispatcher.invoke(OfferIntent.ToggleSelectContentEventTriggered(true))
                selectedCategory.setValue(category)
                // Resets the ordering to the first entry whose orderByCode is RECOMENDACION. If no
                // entry matches, firstOrNull stores null.
                offerViewModel.selectedOption.setValue(
                    loadedData.data.orderByList
                        .firstOrNull { (it as OrderByData).orderByCode == "RECOMENDACION" }
                )
                // Builds two filter groups. The first is named from category.nombreGrupo and holds
                // this category's code, name, count and min and max values converted to Int. The
                // second is a fixed Secciones group with one child.
                val sectionFilters = listOf(
                    SearchFilter(
                        category.nombreGrupo.toString(),
                        listOf(
                            SearchFilterChild(
                                category.codigo,
                                category.nombre,
                                category.cantidad,
                                false,
                                null,
                                category.valorMinimo?.toInt(),
                                category.valorMaximo?.toInt(),
                                null,
                                false,
                                null,
                                null,
                                true
                            )
                        )
                    ),
                    SearchFilter(
                        "Secciones", listOf(
                            SearchFilterChild(
                                "sec-gana"
                                , "Gana+ / Ofertas", null, false, null,
                                0, 0, null, false, null, null, true
                            )
                        )
                    )
                )
                // Copies the two filters into a List<SearchFilter?>, the element type that
                // filtersState holds.
                val selectFilterList = listOf(*sectionFilters.toTypedArray<SearchFilter?>())
                filtersState.setValue(selectFilterList.toMutableList())
                // Read back from selectedOption just after it was set, so the search uses the
                // RECOMENDACION entry, or null if there was none.
                val selectedOrderBy = offerViewModel.selectedOption.getValue() as OrderByData?
                intentDispatcher.invoke(
                    OfferIntent.SearchQueryFilterBy(
                        selectedOrderBy,
                        selectFilterList,
                        true, SearchResultCallback(4,intentDispatcher,searchResultState)
                    )
                )
                // Runs last, once filtersState already holds the new two-filter list.
                updateSelectedFilters(selectedFilters, filtersState, filterUiState)
            } else {
                // Stores an empty CategoryDataItem rather than null. The next click is then
                // compared against that default.
                selectedCategory.setValue(CategoryDataItem())

                intentDispatcher.invoke(OfferIntent.ClearFilteredProductList)
                intentDispatcher.invoke(
                    OfferIntent.ToggleSelectContentEventTriggered(
                        null
                    )
                )
            }

}
}
