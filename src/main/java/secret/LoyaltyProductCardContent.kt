/*
 * Holds the arguments for one loyalty product card and renders the card when invoked. Its property
 * names differ from the card's parameter names.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.oblavan.capabilities.presentation.model.product.GiftProduct
import com.oblavan.order.view.elements.LoyaltyProductCard

class LoyaltyProductCardContent(
    val product: GiftProduct,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val description: String,
    val isHighlighted: Boolean,
    val isEnabled: Boolean,
    val selectedState: MutableState<Boolean>,
    val isSelectable: Boolean,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Routing by name: title goes to heading, subtitle to selectText, imageUrl to changeText,
        // description to selectedText, isHighlighted to isEmpty, isEnabled to isHighlighted, and
        // onLongClick to onChange.
        LoyaltyProductCard(
            product = product,
            heading = title,
            selectText = subtitle,
            changeText = imageUrl,
            selectedText = description,
            isEmpty = isHighlighted,
            isHighlighted = isEnabled,
            isSelectedState = selectedState,
            isSelectable = isSelectable,
            onClick = onClick,
            onChange = onLongClick
        )
    }
}
