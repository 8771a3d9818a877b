/*
 * Shows one selectable product row: a bordered thumbnail, a description of up to two lines with
 * the catalog price beneath it, and a radio button at the end. Selection state is not held here.
 * The caller supplies isSelected, which is read each time the row composes, and selectProduct,
 * which runs when the radio button is clicked. The mark therefore only moves when the row
 * recomposes and isSelected returns a new result.
 */
package com.oblavan.capabilities.presentation.reusableComponents.product

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.theme.*
import com.oblavan.capabilities.util.getFormattedPrice

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProductItemSingleSelection(
    product: Product,
    isSelected: () -> Boolean,
    selectProduct: () -> Unit
) {
    Row(
        modifier = Modifier.padding(
            horizontal = couple_internal_spacing,
            vertical = monuple_internal_spacing
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The whole Product object, not a URL, is the Glide model. The border is applied before
        // the padding, so the outline sits at the thumbnail's outer edge and the image is inset
        // inside it.
        GlideImage(
            model = product,
            contentDescription = "Image",
            modifier = Modifier
                .semantics { }
                .size(octuple_internal_spacing)
                .border(strokeWidthSmall, off_white, RoundedCornerShape(cornerRadiusSmall))
                .padding(internalSpacingMedium),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
            failure = placeholder(R.drawable.product_card_mock),
            loading = placeholder(R.drawable.product_card_mock)

        )
        // Weight 1 gives the text column all the width the image and radio button leave, which
        // keeps the radio button at the row's end.
        Column(
            modifier = Modifier
                .padding(start = halff_internal_spacing_2)
                .weight(1F),
            verticalArrangement = Arrangement.Top
        ) {
            // The description is cut at two lines and ends with an ellipsis when it is longer.
            Text(
                modifier = Modifier.semantics { },
                text = product.descripcion,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = subtitle1,
                color = text_black
            )
            Spacer(modifier = Modifier.height(verticalSpacingXSmall))
            // The price text comes from getFormattedPrice applied to the catalog price and is kept
            // to one line.
            Text(
                modifier = Modifier.semantics { },
                textAlign = TextAlign.Center,
                text = getFormattedPrice(product.precioCatalogo),
                maxLines = 1,
                style = subtitle1.copy(color = text_black)
            )
        }
        // The selected and unselected colors are both primary, so the filled dot, not its color,
        // is what tells the two states apart.
        RadioButton(
            modifier = Modifier
                .size(ml_surrounding_spacing)
                .padding(top = xs_vertical_spacing),
            selected = isSelected(),
            onClick = { selectProduct() },
            colors = RadioButtonDefaults.colors(
                selectedColor = primary,
                unselectedColor = primary
            )
        )
    }
}

/**
 * Renders an empty Surface, so this preview shows no product row.
 */
@Composable
@Preview
fun ProductItemSingleSelectionPreview() {
    Surface {

    }
}
