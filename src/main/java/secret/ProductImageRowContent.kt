/*
 * Adds one lazy-list item per element of the list, with no keys. The content type and the item
 * content both come from the same list, and the content also gets the pager state and coroutine
 * scope.
 */
package secret

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState

import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductImageContentType
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductImageItem

import kotlinx.coroutines.CoroutineScope

class ProductImageRowContent(
	private val items: List<*>,
	private val pagerState: PagerState,
	private val scope: CoroutineScope
) : Function1<LazyListScope, Unit> {

	override fun invoke(
		listScope: LazyListScope
	) {
		// A null key means items are identified by their position.
		listScope.items(
			items.size,
			null,
			ProductImageContentType(items),
			ProductImageItem(items, pagerState, scope)
		)
	}
}
