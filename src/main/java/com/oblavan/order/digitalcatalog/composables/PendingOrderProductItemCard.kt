/*
 * Renders one line item of a pending order: a product image, the name, the unit price and a
 * selection checkbox in a row, with a quantity counter below. Selection is owned by the caller,
 * which passes isSelected in and receives taps through selectProduct. Quantity is held in a
 * remembered state seeded from the detail and shared with PendingOrderATCCounter, whose add and
 * remove events go to addProduct and removeProduct. A null detail or field falls back to an empty
 * string, a null price or a quantity of 1.
 */
package com.oblavan.order.digitalcatalog.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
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
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.cornerRadiusSmall
import com.oblavan.capabilities.presentation.theme.duodecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.halff_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.internalSpacingMedium
import com.oblavan.capabilities.presentation.theme.ml_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.capabilities.presentation.theme.verticalSpacingMediumLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingXSmall
import com.oblavan.capabilities.presentation.theme.xs_vertical_spacing
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.order.digitalcatalog.model.PendingOrderDetail

/**
 * GlideImage belongs to Glide's experimental Compose API, so the opt-in is needed for this
 * function to compile.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PendingOrderProductItemCard (
    pendingOrderDetail: PendingOrderDetail?,
    isSelected: Boolean,
    selectProduct: (Boolean) -> Unit,
    addProduct: (Int) -> Unit,
    removeProduct: (Int) -> Unit
) {
    // remember has no key, so the seed is read only on first composition; a later detail with
    // another quantity does not reset the counter. A null detail or null quantity seeds 1.
    val quantityState = remember {
        mutableIntStateOf(pendingOrderDetail?.quantity ?: 1)
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Modifier order matters: size fixes the box, border is drawn at its outer edge, and
            // padding then insets the image inside the border. Loading and failure use the same
            // mock drawable.
            GlideImage(
                model = pendingOrderDetail?.url ?: "",
                contentDescription = "Image",
                modifier = Modifier.semantics { }.size(duodecuple_internal_spacing)
                    .border(strokeWidthSmall, off_white, RoundedCornerShape(cornerRadiusSmall))
                    .padding(internalSpacingMedium),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
                loading = placeholder(R.drawable.product_card_mock),
                failure = placeholder(R.drawable.product_card_mock)
            )
            //Product details card
            Column(
                modifier = Modifier
                    .padding(start = halff_internal_spacing_2)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The product name is capped at two lines and ellipsized, so long names do not
                // push the price row down.
                Text(
                    text = pendingOrderDetail?.product ?: "",
                    modifier = Modifier.semantics { },
                    style = subtitle2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    color = text_black
                )
                Spacer(modifier = Modifier.height(verticalSpacingXSmall))
                // The label is a fixed literal, not a string resource.
                Text(
                    text = "Precio unitario",
                    style = body3.copy(color = text_black),
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    modifier = Modifier.semantics { }
                )
                Text(
                    text = getFormattedPrice(pendingOrderDetail?.unitPrice?.toDouble()),
                    style = subtitle1.copy(color = text_black),
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    modifier = Modifier.semantics { },
                )
            }
            // The checkbox is controlled: checked comes only from isSelected, so a tap just
            // reports the new value through selectProduct, and the box changes only when the
            // caller recomposes with a new isSelected.
            Checkbox(
                checked = isSelected,
                onCheckedChange = { isChecked ->
                    selectProduct(isChecked)
                },
                modifier = Modifier
                    .size(ml_surrounding_spacing)
                    .padding(top = xs_vertical_spacing),
                colors = CheckboxDefaults.colors(
                    checkedColor = primary,
                    uncheckedColor = primary
                )
            )
        }

        Spacer(modifier = Modifier.height(verticalSpacingMedium))
        // The counter receives the state object itself rather than its current value, so it reads
        // and writes the same quantity the card seeded; the Int it hands to onRemove and onAdd is
        // forwarded unchanged.
        PendingOrderATCCounter(
            quantityState,
            onRemove = { quantity -> removeProduct(quantity) },
            onAdd = { quantity -> addProduct(quantity) }
        )
        Spacer(modifier = Modifier.height(verticalSpacingMediumLarge))
    }
}

@Composable
@Preview
fun PendingOrderProductItemCardPreview() {
    // The preview builds a default PendingOrderDetail, shows it as selected and uses no-op
    // callbacks, so taps in the preview do nothing.
    PendingOrderProductItemCard(PendingOrderDetail(), true, {}, {}, {})
}
