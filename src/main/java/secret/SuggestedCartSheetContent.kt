/*
 * Renders the suggested-cart sheet as a stateless composable. Every shown value is read from
 * cartData, and every user action is passed to a caller-supplied callback, so closing the sheet,
 * adding to the cart or suppressing the sheet all happen outside this function. The outer column
 * stacks four children: the close icon, a centered block holding the text and the product card,
 * the full-width add button and the dismiss link. Inside the card, the image sits to the left of a
 * price column whose three rows each format a nullable amount with getFormattedPrice, passing
 * false as its second argument.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.bg_color
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.quinvigintuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.sl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.smm_corner_radius
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.verticalSpacingXLarge
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.popups.model.response.SuggestedCartData
import com.oblavan.home.popups.view.SuggestedCartPrices

/**
 * Content of the suggested-cart modal bottom sheet: close icon, title, description, product card
 * with prices, add button and the "don't show again" link. onShown runs once when the sheet
 * enters the composition.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SuggestedCartSheetContent(
    cartData: SuggestedCartData,
    onCloseClick: () -> Unit,
    onShown: (() -> Unit)?,
    onAddToCartClick: (String, Int, Boolean) -> Unit,
    onNeverShowClick: () -> Unit,
) {
    // The key is the constant null, so the effect starts once when the sheet enters composition.
    LaunchedEffect(null) {
        // The safe call skips a null onShown. Because the key never changes, recomposition does
        // not run this again; only leaving and re-entering the composition would.
        onShown?.invoke()
    }
    // A single padding value applies verticalSpacingXLarge on all four sides. Children use the
    // column's default start alignment unless they set their own, as the icon does.
    Column(modifier = Modifier.padding(verticalSpacingXLarge)) {
        // The End alignment pushes only this icon to the right edge. Its clickable area is limited
        // to the couple_large_internal_spacing size, and it calls onCloseClick directly.
        Icon(
            painter = painterResource(com.oblavan.capabilities.R.drawable.close),
            contentDescription = "Close",
            modifier = Modifier
                .size(couple_large_internal_spacing)
                .align(Alignment.End)
                .clickable(onClick = onCloseClick)
                .semantics(mergeDescendants = false, properties = BottomSheetCloseButtonSemantics)
        )
        // This inner column has no width modifier, so it is as wide as its widest child. Title,
        // description and card are centered within that width, not within the whole sheet.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Unlike the other semantics values here, this one is constructed as a new instance on
            // each recomposition instead of reusing a shared object.
            Text(
                text = cartData.title.getValueOrEmpty(),
                modifier = Modifier.semantics(properties = SuggestedCartTitleSemanticsLambda()),
                style = montserratH6
            )
            // The description comes from cuvDescription, the same record whose cuv the add button
            // sends.
            Text(
                text = cartData.cuvDescription.getValueOrEmpty(),
                modifier = Modifier.semantics(properties = HomeSuggestedCartSemantics),
                style = subtitle1
            )
            // A Max intrinsic height makes the card as tall as its tallest child, so the price
            // column's fillMaxHeight spreads its rows over that height.
            Row(
                modifier = Modifier
                    .padding(top = m_vertical_spacing)
                    .height(IntrinsicSize.Max)
                    .background(bg_color, RoundedCornerShape(smm_corner_radius))
            ) {
                // Loading and failure both show the same mock product drawable.
                GlideImage(
                    model = cartData.urlImage,
                    contentDescription = "Suggested Cart Product Image",
                    modifier = Modifier.size(quinvigintuple_internal_spacing_2),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop,
                    loading = placeholder(com.oblavan.capabilities.R.drawable.product_card_mock),
                    failure = placeholder(com.oblavan.capabilities.R.drawable.product_card_mock)
                )
                // fillMaxHeight takes the height set by the Row's intrinsic measure. SpaceBetween
                // then places the first price row at the top and the last at the bottom, with the
                // middle row spaced evenly between them, all inside the vertical padding.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(horizontal = s_horizontal_spacing, vertical = sl_vertical_spacing),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    // A non-null price must parse as a double; a null one shows an empty value.
                    SuggestedCartPrices(
                        "Compra a:",
                        cartData.price?.let { getFormattedPrice(it.toDouble(), false) } ?: "",
                        false,
                        "Home Suggested Cart Price Compra Label",
                        "Home Suggested Cart Price Compra Value"
                    )
                    // This row follows the same pattern as the row above, reading valuedPrice
                    // instead of price. Its last two strings name its label and its value
                    // separately from the other rows.
                    SuggestedCartPrices(
                        "Vende a:",
                        cartData.valuedPrice?.let { getFormattedPrice(it.toDouble(), false) } ?: "",
                        false,
                        "Home Suggested Cart Price Valued Label",
                        "Home Suggested Cart Price Valued Value"
                    )
                    // Only the earning row is highlighted.
                    SuggestedCartPrices(
                        "Gana:",
                        cartData.earning?.let { getFormattedPrice(it.toDouble(), false) } ?: "",
                        true,
                        "Home Suggested Cart Price Gana Label",
                        "Home Suggested Cart Price Gana Value"
                    )
                }
            }
        }
        // One unit of the suggested CUV is added.
        AppButton(
            modifier = Modifier
                .padding(vertical = m_vertical_spacing)
                .fillMaxWidth()
                .semantics(properties = SuggestedCartAddButtonSemantics),
            text = "Agregar",
            filled = false,
            onClick = { onAddToCartClick(cartData.cuv.getValueOrEmpty(), 1, true) }
        )
        // Clicking only invokes onNeverShowClick. Remembering the choice or hiding the sheet is
        // left to whoever supplies that callback.
        Text(
            text = "No volver a mostrar este anuncio",
            modifier = Modifier
                .clickable(onClick = onNeverShowClick)
                .semantics(properties = SuggestedCartDismissSemantics),
            color = primary,
            style = buttonMediumUnderlineStyle
        )
    }
}
