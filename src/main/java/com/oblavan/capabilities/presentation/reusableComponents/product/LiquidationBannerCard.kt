/*
 * Draws a product's banner image and, beside it in the caller's layout, a column that pins a "Ver
 * detalle" button near its bottom edge. Nothing is emitted when shouldDisplayBanner is false. The
 * image and the column are sibling children that both receive the same modifier, so they get the
 * same constraints, and how they stack depends on the parent the caller places them in. Tapping
 * the button forwards to onClick when one is set.
 */
package com.oblavan.capabilities.presentation.reusableComponents.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.*
import com.oblavan.core.utils.getValueOrEmpty

@OptIn(ExperimentalGlideComposeApi::class, ExperimentalComposeUiApi::class)
@Composable
fun LiquidationBannerCard(
    shouldDisplayBanner: Boolean,
    modifier: Modifier = Modifier,
    product: Product,
    onClick: (() -> Unit)? = null
) {
    // The flag gates both children together, so the image never appears without its button, or the
    // reverse.
    if(shouldDisplayBanner){
        // Loading and failure show the same mock drawable, so a slow load and a broken banner look
        // the same.
        GlideImage(
            model = product.bannerUrl.getValueOrEmpty(),
            contentDescription = "${product.fotoProductoSmall} Image",
            modifier = modifier
                .clip(RoundedCornerShape(s_corner_radius)),
            contentScale = ContentScale.FillBounds,
            failure = placeholder(R.drawable.product_card_mock),
            loading = placeholder(R.drawable.product_card_mock)

        )
        Column(
            modifier = modifier.padding(monuple_internal_spacing),
            verticalArrangement = Arrangement.Top
        ) {
            // Weight 1 absorbs the column's free height, which pushes the button to the bottom
            // with only the small spacer below it.
            Spacer(modifier = Modifier.weight(1.0F))
            // The button is hidden from accessibility services, and with a null onClick a tap does
            // nothing.
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(xxl_vertical_spacing)
                    .semantics { invisibleToUser() },
                text = "Ver detalle",
                enabledState = mutableStateOf(true),
                containerColor = white,
                onClick = { onClick?.invoke() }
            )
            Spacer(modifier = Modifier.height(xs_vertical_spacing))
        }
    }
}
