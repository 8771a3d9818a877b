/*
 * Fills a lazy list with brand logos from the offer screen data: one empty leading item, then one
 * item per brand. Each brand row is drawn by a single shared BrandLogoItemContent, which holds the
 * selected-brand state and the click callback.
 */
package secret

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.oblavan.offers.models.OfferScreenDataModel
import com.oblavan.offers.models.data.BrandDataItem
import com.oblavan.offers.view.elements.BrandLogoItemNullableKey
import com.oblavan.offers.view.elements.BrandLogoItemContent
import com.oblavan.offers.view.elements.BrandLogoItemKeyNull

class BrandLogoRowBuilder(
    private val offerData: OfferScreenDataModel,
    private val selectedState: MutableState<BrandDataItem>,
    private val onBrandClick: (BrandDataItem) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // This leading item has empty content and is added before any brand.
        scope.item {
        }
        val brandList = offerData.brandList
        val itemContent = BrandLogoItemContent(brandList, selectedState, onBrandClick)
        scope.items(
            brandList.size,
            contentType = BrandLogoItemNullableKey(BrandLogoItemKeyNull, brandList),
        ) { index -> itemContent.invoke(this, index) }
    }
}
