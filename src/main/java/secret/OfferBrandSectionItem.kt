/*
 * Renders the brand section of the offers grid: an optional "Nuestras marcas" header, then the
 * brand logos, whose click handler receives the screen's filter, tab, scroll and banner state
 * holders. Reading the category and brand states here makes the item recompose when either
 * changes.
 */
package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.oblavan.common.model.searchcategory.CategoryDataItem
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.models.OfferScreenDataModel
import com.oblavan.offers.models.data.BrandDataItem
import com.oblavan.offers.view.SectionHeader
import com.oblavan.offers.view.elements.BrandLogoView
import com.oblavan.offers.viewmodels.OfferViewModel

import kotlinx.coroutines.CoroutineScope

import unnamed.ComposeLayoutHelper

/**
 * Grid item with the brand logos. The "Nuestras marcas" header is shown only while
 * neither a category nor a brand is selected.
 */
internal class OfferBrandSectionItem(private val gridState: LazyGridState, private val scrollIndex: MutableIntState, private val selectedCategory: MutableState<Any?>, private val selectedBrand: MutableState<Any?>, private val brandFilter: MutableState<Any?>, private val sortOrder: MutableState<Any?>, private val selectedTab: MutableState<Any?>, private val bannerVisible: MutableState<Any?>, private val loadedData: OfferViewStates.LoadedData, private val screenData: OfferScreenDataModel, private val offerViewModel: OfferViewModel, private val brands: List<Any?>, private val onBrandClick: (Any?) -> Unit, private val coroutineScope: CoroutineScope) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The cast throws ClassCastException on null or any other type, so selectedCategory must
        // hold a CategoryDataItem; selectedBrand likewise must hold a BrandDataItem.
        val selectedCategoryParam = selectedCategory.value as CategoryDataItem
        // Example: a null or empty category code together with an empty brand code shows the
        // header; any category code or any nonempty brand code hides it.
        if ((selectedCategoryParam.codigo.isNullOrEmpty() && (selectedBrand.value as BrandDataItem).code.isEmpty())) {
            ComposeLayoutHelper.layoutHeader(modifier = Modifier)
            SectionHeader(heading = "Nuestras marcas")
        }
        // A new BrandSelectionHandler is built on each composition and gets the state holders
        // themselves, not their current values.
        BrandLogoView(brand = selectedBrand, screenData = screenData, ganaFlagStatus = loadedData.data.ganaEventType, onBrandClick = BrandSelectionHandler(brandFilter, sortOrder, selectedCategory, coroutineScope, onBrandClick, selectedBrand, offerViewModel, loadedData, brands, selectedTab, scrollIndex, gridState, bannerVisible))
    }
}
