/*
 * Adds one lazy-list item for each entry in the current options list, and passes the list, the
 * sheet content and the three selection states to the item factory.
 */
package secret

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.pdp.chooseoption.ChooseProductOptionSheetContent
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ChooseProductOptionItemsDefault1
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ChooseProductOptionItemsDefault3
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ChooseProductOptionItemsDefault4

class ChooseProductOptionListContent(
    private val optionsState: MutableState<List<*>>,
    private val content: ChooseProductOptionSheetContent,
    private val selectedOptionState: MutableState<Int?>,
    private val selectedSizeState: MutableState<Int?>,
    private val selectedColorState: MutableState<Int?>,
    private val selectedIndex: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // The list is read once, so the item count and the item factories below use the same list
        // even if the state changes during this call.
        val state = optionsState.value
        // An empty list adds no items, and key = null leaves items keyed by their position.
        p1.items(state.size, key = null, contentType = ChooseProductOptionItemsDefault3(ChooseProductOptionItemsDefault1, state), itemContent = ChooseProductOptionItemsDefault4(state, content, selectedOptionState, selectedSizeState, selectedColorState, selectedIndex))
    }

}
