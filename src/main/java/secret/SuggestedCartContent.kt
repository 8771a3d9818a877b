/*
 * Lays out the suggested-cart upsell as one horizontally centered column: a heading and subtitle,
 * an image, a description and an add-product button, then a second image, a title and a
 * keep-current-cart button, and finally a clickable link text at the bottom. Every string and
 * callback comes from the caller; the composable keeps no state of its own and only forwards
 * clicks. Most texts get a semantics block so tests and accessibility tools can locate them.
 */
package secret

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.l_vertical_spacing
import com.oblavan.capabilities.presentation.theme.montserratH4
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2

@Composable
fun SuggestedCartContent(
    suggestedCart: String,
    subtitleForSuggestedCart: String,
    description: String,
    addProductButtonText: String,
    onAddProductClick: () -> Unit,
    title: String,
    keepCurrentCartButtonText: String,
    onKeepCurrentCartClick: () -> Unit,
    popupLink: () -> Unit,
    popupLinkText: String,
) {
    // The column gets no size modifier, so its height comes from the constraints its caller gives
    // it.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The top heading shows suggestedCart; title appears lower down, above the second button.
        Text(
            text = suggestedCart,
            style = montserratH4,
            modifier = Modifier
                .padding(top = s_vertical_spacing)
                .semantics(properties = SuggestedCartUpsellingTitleSemantics),
        )
        Text(
            text = subtitleForSuggestedCart,
            style = h6,
            modifier = Modifier.semantics(properties = SuggestedUpsellSubtitleSemantics),
        )
        // Image spacing uses the larger vertical step, while texts and buttons use the smaller
        // one.
        Image(
            painter = painterResource(id = R.drawable.ic_shopping_bags),
            contentDescription = "Shopping Bags",
            modifier = Modifier.padding(top = l_vertical_spacing),
        )
        Text(
            text = description,
            style = subtitle2,
            modifier = Modifier
                .padding(top = s_vertical_spacing)
                .semantics(properties = SuggestedCartDescriptionSemantics),
        )
        // The unnamed false is AppButton's third parameter; it must stay in third place, because a
        // positional argument after named ones is only allowed in its own position.
        AppButton(
            modifier = Modifier.padding(top = s_vertical_spacing),
            text = addProductButtonText,
            false,
            containerColor = MaterialTheme.colorScheme.primary,
            onClick = onAddProductClick,
        )
        // Opens the second option, keeping the current cart, with the same drawable, description
        // and spacing as the first image.
        Image(
            painter = painterResource(id = R.drawable.ic_shopping_bags),
            contentDescription = "Shopping Bags",
            modifier = Modifier.padding(top = l_vertical_spacing),
        )
        // title labels the keep-current-cart option and shares the description's style and
        // padding.
        Text(
            text = title,
            style = subtitle2,
            modifier = Modifier
                .padding(top = s_vertical_spacing)
                .semantics(properties = UpsellingLabelSemanticsLambda),
        )
        // Styled like the add-product button; only the text and the click callback differ.
        AppButton(
            modifier = Modifier.padding(top = s_vertical_spacing),
            text = keepCurrentCartButtonText,
            false,
            containerColor = MaterialTheme.colorScheme.primary,
            onClick = onKeepCurrentCartClick,
        )
        // weight hands the spacer all leftover height when the column is bounded, which pushes the
        // link text to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        // The link has no padding of its own; its position comes entirely from the spacer above.
        Text(
            text = popupLinkText,
            modifier = Modifier
                .clickable { popupLink.invoke() }
                .semantics(properties = SuggestedCartLinkSemantics),
            style = buttonMediumUnderlineStyle.copy(color = primary),
        )
    }
}
