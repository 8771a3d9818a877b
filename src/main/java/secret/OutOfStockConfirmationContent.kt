/*
 * Builds the stateless confirmation panel for an out-of-stock product as one centered column. From
 * top to bottom it holds a close icon, a prompt, the product's small photo, its brand, description
 * and catalog price, a confirm button and a decline link. The close icon and the decline link both
 * call onDismiss, and only the button calls onConfirm, so the caller decides what each choice
 * does.
 */
package secret

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.*
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.getFormattedPrice

/**
 * The opt-ins cover GlideImage and testTagsAsResourceId, which several modifiers below set so that
 * test tags are exposed to UI test tools as resource ids.
 */
@OptIn(ExperimentalGlideComposeApi::class, ExperimentalComposeUiApi::class)
@Composable
internal fun ColumnScope.OutOfStockConfirmationContent(
    onDismiss: () -> Unit,
    product: Product,
    onConfirm: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Scaled to 80% and aligned to the column's end, the icon sits top-right while the other
        // children stay centered. Because padding comes before clickable, the padded margin around
        // the icon does not itself take taps.
        Icon(
            painter = painterResource(id = R.drawable.close),
            contentDescription = "Close",
            modifier =
                Modifier
                    .scale(0.8f)
                    .align(Alignment.End)
                    .padding(
                        top = monuple_internal_spacing,
                        end = couple_internal_spacing,
                        bottom = monuple_internal_spacing,
                    ).clickable {
                        onDismiss()
                    }.semantics { testTagsAsResourceId = true },
        )
        // The explicit line breaks split the prompt into at least three centered lines, whatever
        // the available width.
        Text(
            text = "Confirma para avisarte sobre\nla disponibilidad de esta\noferta:",
            textAlign = TextAlign.Center,
            style = h6,
            color = text_black,
        )
        // The first padding sits outside the border and the second inside it. The border therefore
        // frames a square of septendecuple_internal_spacing_2 with the photo inset by
        // internalSpacingMedium. The mock drawable is shown both while the image loads and when
        // loading fails.
        GlideImage(
            model = product.fotoProductoSmall,
            contentDescription = "Image",
            contentScale = ContentScale.Crop,
            alignment = Alignment.Center,
            modifier =
                Modifier
                    .semantics { testTagsAsResourceId = true }
                    .padding(
                        vertical = couple_internal_spacing,
                    ).size(
                        size = septendecuple_internal_spacing_2,
                    ).border(
                        width = strokeWidthSmall,
                        color = off_white,
                        shape = RoundedCornerShape(cornerRadiusSmall),
                    ).padding(
                        internalSpacingMedium,
                    ),
            loading = placeholder(R.drawable.product_card_mock),
            failure = placeholder(R.drawable.product_card_mock),
        )
        // Brand and description come from the product; only the brand passes through
        // CommonUtils.getBrandName before display.
        Text(
            text = CommonUtils.getBrandName(product.descripcionMarca),
            style = body2,
            color = text_black,
        )
        Text(
            text = product.descripcion,
            style = body1,
            color = text_black,
        )
        Spacer(modifier = Modifier.size(monuple_internal_spacing))
        // The catalog price is turned into display text by getFormattedPrice on each composition.
        val price = getFormattedPrice(product.precioCatalogo)
        Text(
            text = price,
            style = subtitle1,
            color = text_black,
        )
        Spacer(modifier = Modifier.size(couple_internal_spacing))
        // The two paddings stack, insetting both sides and then adding a bottom gap. The fixed
        // height and full width then apply to the space that remains.
        AppButton(
            modifier =
                Modifier
                    .padding(
                        horizontal = couple_internal_spacing,
                    ).padding(
                        bottom = monuple_internal_spacing,
                    ).height(verticalSpacingXXXLarge)
                    .fillMaxWidth()
                    .semantics { testTagsAsResourceId = true },
            text = "Confirmar",
            onClick = {
                onConfirm()
            },
        )
        // Styled as an underlined link, this text dismisses exactly as the close icon does, so the
        // caller cannot tell declining from closing.
        Text(
            text = "No, gracias",
            textAlign = TextAlign.Center,
            style = buttonMediumUnderlineStyle,
            color = primary,
            modifier =
                Modifier
                    .padding(
                        horizontal = couple_internal_spacing,
                    ).padding(
                        top = monuple_internal_spacing,
                        bottom = triple_internal_spacing_s,
                    ).fillMaxWidth()
                    .clickable {
                        onDismiss()
                    }.semantics { testTagsAsResourceId = true },
        )
    }
}
