/*
 * Fills a lazy list with a discount table: a title item, a column-header item, then one row per
 * entry of the model's firstColumnRange, each given its index plus the model's getListBasedOnQty
 * and getSqrtValue results for that entry.
 */
package secret

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.oblavan.order.discountscale.models.DiscountScaleRange
import com.oblavan.order.discountscale.models.DiscountScaleScreenDataModel

fun LazyListScope.DiscountTableLazyListContent(model: DiscountScaleScreenDataModel) {
	item { DiscountTableHeader() }

	item { DiscountTableColumnHeader() }

	val firstColumnRange = model.firstColumnRange as List<DiscountScaleRange>
	itemsIndexed(firstColumnRange) { index, firstColumnValue ->
		DiscountTableRowItem(
			firstColumnValue, index,
			model.getListBasedOnQty(firstColumnValue), model.getSqrtValue(firstColumnValue)
		)
	}
}
