/*
 * Draws the suggested cart popup body as a horizontally centred column. From top to bottom it
 * shows a shopping bags image, the product title as a heading, its description, the product card
 * and an underlined action label at the bottom. The same product goes both to the card and back
 * through onProductClick when the card's add-to-cart is clicked. The action label calls
 * onActionClick. Title and description both pass through getValueOrEmpty before display.
 */
package secret

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.material3.Text
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.suggestedcart.SuggestedCartProduct
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.l_vertical_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xs_vertical_spacing
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.view.elements.SuggestedCartProductCard

@Composable
internal fun SuggestedCartPopupContent(
    productId: String,
    product: SuggestedCartProduct,
    onProductClick: (SuggestedCartProduct) -> Unit,
    onActionClick: () -> Unit,
    actionLabel: String
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painter = painterResource(R.drawable.ic_shopping_bags),
            contentDescription = "Shopping Bags",
            modifier = Modifier.padding(top = l_vertical_spacing)
        )

        // The semantics block marks the title as a heading for accessibility without merging its
        // descendants.
        Text(
            text = product.title.getValueOrEmpty(),
            modifier = Modifier
                .padding(top = s_vertical_spacing)
                .semantics(mergeDescendants = false) { heading() },
            style = h6
        )

        // The description's semantics set the fixed contentDescription "Sub heading" alongside its
        // text.
        Text(
            text = product.description.getValueOrEmpty(),
            modifier = Modifier
                .padding(top = xs_vertical_spacing)
                .semantics(mergeDescendants = false) { contentDescription = "Sub heading" },
            style = body2
        )

        // Gap of l_vertical_spacing between the description and the card, the same spacing as the
        // image's top padding.
        Spacer(modifier = Modifier.height(l_vertical_spacing))

        // productId becomes the card's tag, and the card's add-to-cart click sends this product to
        // onProductClick.
        SuggestedCartProductCard(
            productCardTag = productId,
            suggestedCartProduct = product,
            onAddToCartClick = { onProductClick(product) }
        )

        // The weighted spacer takes the height the column has left after the other children, which
        // pushes the action label to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = actionLabel,
            modifier = Modifier
                .clickable { onActionClick() }
                .semantics(mergeDescendants = false) {
                    // The label's accessibility description is the same text as the label itself.
                    contentDescription = actionLabel
                },
            style = buttonMediumUnderlineStyle.copy(color = primary)
        )
    }
}
