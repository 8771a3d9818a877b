/*
 * Builds the items of the offers screen's lazy column from captured state holders and callbacks. A
 * top bar item always comes first. The brand section appears only while no category code is
 * selected, and the categories item only while no brand code is selected. Then pagingRef decides
 * the rest. While it holds nothing, the list shows an events section, a run of offer event rows
 * with an optional trailing loader, or an empty-state item. Once it holds a value, a single item
 * hosts the paged grid. The MutableState values are read each time invoke runs, so which items
 * appear follows their values at that moment.
 */
package secret

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems

import com.oblavan.common.model.searchcategory.CategoryDataItem
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.models.OfferScreenDataModel
import com.oblavan.offers.models.data.BrandDataItem
import com.oblavan.offers.view.`ComposableSingletons$OfferScreenKt`
import com.oblavan.offers.view.OfferEventContentTypeLambda
import com.oblavan.offers.view.OfferEventItemContent
import com.oblavan.offers.viewmodels.OfferViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

 /**
  * Captures every state holder and callback the list needs, so the whole list content can be
  * passed as one function value. The brand and category item classes receive the same fourteen
  * arguments in the same order.
  */
 class OfferScreenLazyColumnContent(
    val selectedCategory: MutableState<CategoryDataItem>,
    val selectedBrand: MutableState<BrandDataItem>,
    val pagingRef: Ref.ObjectRef<LazyPagingItems<OfferData>>,
    val screenData: OfferScreenDataModel,
    val showMoreLoader: MutableState<Boolean>,
    val onAction: (OfferScreenAction) -> Unit,
    val scope: CoroutineScope,
    val drawerState: DrawerState,
    val loadedData: OfferViewStates.LoadedData,
    val brandSelectionState: MutableState<Boolean>,
    val categorySelectionState: MutableState<Boolean>,
    val viewModel: OfferViewModel,
    val itemList: List<CategoryDataItem>,
    val filterState: MutableState<Boolean>,
    val selectedIndex: MutableIntState,
    val gridState: LazyGridState,
    val searchState: MutableState<Boolean>,
    val pagingItems: LazyPagingItems<OfferData>,
    val pagingSelectionState: MutableState<Boolean>,
    val pagingLoadingState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    /**
     * Each item wraps its content object in composableLambdaInstance under its own fixed key, so
     * the keys must stay distinct from one another.
     */
    override fun invoke(listScope: LazyListScope) {
        listScope.item(
            content = composableLambdaInstance(
                -744870380,
                true,
                OfferTopBarItemSkeleton(
                    onAction,
                    selectedBrand,
                    selectedCategory,
                    scope,
                    drawerState
                )
            )
        )
        // isNullOrEmpty treats a null and an empty codigo alike, so the brand section shows
        // whenever no category is chosen. With no brand and no category chosen, both this section
        // and the categories item appear.
        if (selectedCategory.value.codigo.isNullOrEmpty()) {
            listScope.item(
                content = composableLambdaInstance(
                    -221733927,
                    true,
                    OfferBrandSectionItem(
                        gridState,
                        selectedIndex,
                        selectedCategory,
                        selectedBrand,
                        brandSelectionState,
                        categorySelectionState,
                        filterState,
                        searchState,
                        loadedData,
                        screenData,
                        viewModel,
                        itemList,
                        onAction,
                        scope
                    )
                )
            )
        }
        // code is read without a null check, so only an empty string counts as no brand selected;
        // once a brand is chosen, the categories item is left out.
        if (selectedBrand.value.code.isEmpty()) {
            listScope.item(
                content = composableLambdaInstance(
                    -897573630,
                    true,
                    OfferCategoriesItem(
                        gridState,
                        selectedIndex,
                        selectedCategory,
                        selectedBrand,
                        brandSelectionState,
                        categorySelectionState,
                        filterState,
                        searchState,
                        loadedData,
                        screenData,
                        viewModel,
                        itemList,
                        onAction,
                        scope
                    )
                )
            )
        }
        // A null element selects the event layout below; any non-null value switches to the single
        // grid item, whatever the event lists hold.
        if (pagingRef.element == null) {
            // The events section depends only on ganaEventsList and does not affect the offer
            // event branch that follows.
            if (screenData.ganaEventsList.isNotEmpty()) {
                listScope.item(
                    content = composableLambdaInstance(
                        -517247322,
                        true,
                        EventsSectionItem(
                            screenData,
                            onAction
                        )
                    )
                )
            }
            if (screenData.offerEventList.isNotEmpty()) {
                // Adds one row per offer event: with five events, count is 5, and both the content
                // type lambda and the row content are built from the same offerEventList.
                listScope.items(
                    count = screenData.offerEventList.size,
                    contentType = OfferEventContentTypeLambda(screenData.offerEventList),
                    itemContent = composableLambdaInstance(
                        -1091073711,
                        true,
                        OfferEventItemContent(
                            screenData.offerEventList,
                            showMoreLoader,
                            onAction,
                            viewModel
                        )
                    )
                )
                // The loader sits after the last event row and only while showMoreLoader is true,
                // so it never appears when there are no offer events.
                if (showMoreLoader.value) {
                    listScope.item(content = `ComposableSingletons$OfferScreenKt`.INSTANCE.`getLambda_1$feature_offers_peruRelease`())
                }
            } else {
                // With no offer events, this single prebuilt item takes the place of the rows and
                // the loader.
                listScope.item(content = `ComposableSingletons$OfferScreenKt`.INSTANCE.`getLambda_2$feature_offers_peruRelease`())
            }
        } else {
            // The grid is nested as one list item and receives pagingItems from the constructor,
            // not the value held in pagingRef.
            listScope.item(
                content = composableLambdaInstance(
                    469863352,
                    true,
                    OfferGridContent(
                        pagingItems,
                        gridState,
                        loadedData,
                        viewModel,
                        pagingSelectionState,
                        pagingLoadingState,
                        onAction,
                        brandSelectionState
                    )
                )
            )
        }
    }

}
