/*
 * Renders a horizontally scrolling row inside a lazy list item for the checkout screen. Its items
 * come from OrderLazyRowContent, which is built from the screen model, title, loaded state and
 * click callback. onItemClick is noinline because it is stored in that content value rather than
 * only called from the inlined body.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.halff_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.intents.OrderViewStates
import com.oblavan.order.models.OrderScreenDataModel

@Composable
inline fun LazyItemScope.CheckoutLazyRowItem(
    screenModel: OrderScreenDataModel,
    title: String,
    loadedData: OrderViewStates.LoadedData,
    noinline onItemClick: (OrderIntent) -> Unit
) {
    // PaddingValues takes start, top, end and bottom in that order, so only the end edge uses
    // halff_internal_spacing_2; items are spaced by monuple_internal_spacing_2.
    LazyRow(
        contentPadding = PaddingValues(
            couple_internal_spacing,
            couple_internal_spacing,
            halff_internal_spacing_2,
            couple_internal_spacing
        ),
        horizontalArrangement = Arrangement.spacedBy(monuple_internal_spacing_2),
        content = OrderLazyRowContent(
            screenModel,
            title,
            loadedData,
            onItemClick
        )
    )
}
