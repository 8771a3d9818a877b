/*
 * Draws one product card in Compose from a Product and a country code. ProductCard first derives
 * display values: discount percent, fade alpha, text color, price titles and labels. It then lays
 * out a Box holding a Column with, in order, the image and tag area, the text and price lines, an
 * optional tone picker, the alignment spacers chosen by ProductCardAdjustment, and GetCardButton;
 * LiquidationBannerCard is laid over the Column. The remembered selectedTone and isError states
 * are read by the image, description and tone picker, and are handed to GetCardButton together
 * with quantityState. ToneHeader draws the tone picker title, and ProductExample previews an empty
 * product.
 */
package com.oblavan.capabilities.presentation.reusableComponents.product

import android.annotation.SuppressLint

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.ProductCardAdjustment
import com.oblavan.capabilities.presentation.model.product.Tono
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.brillante_tag_color
import com.oblavan.capabilities.presentation.theme.buttonXSmall
import com.oblavan.capabilities.presentation.theme.cornerRadiusSmall
import com.oblavan.capabilities.presentation.theme.cornerRadiusXXLarge
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.halff_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.ml_vertical_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.quattuorvigintuplee_internal_spacing
import com.oblavan.capabilities.presentation.theme.quinquagintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.s_corner_radius
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing_2
import com.oblavan.capabilities.presentation.theme.sextuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.surroundingSpacingSmall
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xl13_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xs_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxl_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.capabilities.presentation.theme.xxs_vertical_spacing
import com.oblavan.capabilities.presentation.utils.ComposableHeaderSemantics
import secret.DiscountLabelSemantics
import secret.DiscountTextSemantics3 as DiscountTextSemantics
import secret.HomeProductCardSemantics
import com.oblavan.capabilities.presentation.utils.PdpTextUtils
import secret.ProductCardBrandNameSemantics
import secret.ProductCardDescriptionSemantics
import secret.ProductCardDiscountSemantics
import secret.ProductCardPriceSemantics
import secret.ProductCardTagSemantics
import secret.ProductCardToneSemantics
import secret.ProductCardValuedPriceSemantics
import secret.ProfitLabelSemantics
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.capabilities.util.getProductCardTags
import com.oblavan.core.utils.getValueOrEmpty

/**
 * Card for one product: image with tags or Brillante badge, brand, description, price lines,
 * optional tone picker and action button. adjustment adds fixed spacers so cards in one row line
 * up. quantityState defaults to the order detail's cantidad as a string, kept across recompositions
 * (the stepper's own count lives there) until the product or that cantidad changes.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@SuppressLint("SuspiciousIndentation")
@Composable
fun ProductCard(
    product: Product,
    countryIso: String,
    onClick: (() -> Unit)? = null,
    onOptionSelected: ((Int, List<ProductCUVOpcion>, () -> Unit) -> Unit)? = null,
    onQuantityChange: ((Int, () -> Unit) -> Unit)? = null,
    adjustment: ProductCardAdjustment = ProductCardAdjustment(),
    quantityState: MutableState<String> = remember(product, product.pedidoDetalle?.cantidad) { mutableStateOf(CommonExtensions.getValueOrZero(product.pedidoDetalle?.cantidad).toString()) },
    showValorizado: Boolean = false,
    enabled: Boolean = false,
    onButtonClick: (() -> Unit)? = null,
    fillSpace: Boolean = false,
    onRemindMeClick: (Product) -> Unit,
    isBrillante: Boolean = false,
    tagColor: Color = brillante_tag_color,
    forceLightGrey: Boolean = false,
    backgroundColor: Color? = null
) {
    // Turns the fractional discount into a whole percent by truncation: 0.257 becomes 25.7 and
    // then 25, and 0.009 becomes 0. The result feeds getProductCardTags and decides whether
    // "Incluye descuento" is shown, so any non-zero value shows that label.
    val descuento = (product.descuento * 100).toInt()
    // Remembered with no key, so it survives recompositions. In this file it is only cleared, by a
    // tone click. It drives the red tone borders and the error title and icon in ToneHeader, and
    // it is also passed to GetCardButton.
    val isError = remember { mutableStateOf(false) }
    // A default Tono with an empty imagen stands for "no tone chosen". Both the main image and the
    // description check imagen.isNotEmpty() to decide whether to use the tone's data instead of
    // the product's.
    val selectedTone = remember { mutableStateOf(Tono()) }
    // Applied to the whole card through setFullScreenBanner below. The card drops to half opacity
    // only when the strategy code is "LIQ" and the product is agotado; every other combination
    // stays fully opaque.
    val alphaValue = if (product.codigoTipoEstrategia == "LIQ" && product.agotado) 0.5f else 1f
    // This is the default price prefix. The formattedPriceTitle when block replaces it only for
    // two isBrillante cases, so it is computed on every composition even when those cases win.
    val priceTitle = PdpTextUtils.getProductPriceTitle(countryIso, product)
    // Uses the same "LIQ" and agotado test as alphaValue, so a faded card and the "Agotado"
    // caption always go together. The caption is passed positionally to GetCardButton.
    val titleRemindMe = if (product.codigoTipoEstrategia == "LIQ" && product.agotado) {
        "Agotado"
    } else {
        "Avisarme"
    }

    // Text is black when stock is true or isBrillante is set, unless forceLightGrey is set, and
    // light grey otherwise. stock is read through getValueOrFalse.
    val textColor = if (((CommonExtensions.getValueOrFalse(product.stock)) || isBrillante) && !forceLightGrey) {
        text_black
    } else {
        text_light_grey
    }
    // A null isbanner counts as false. When true, the Column's content is made invisible and
    // LiquidationBannerCard receives true, so the banner takes the card's place while keeping its
    // size.
    val isLiquidationBanner = CommonExtensions.getValueOrFalse(product.isbanner)

    // Set border for the card
    val setFullScreenBanner = Modifier
        .padding(half_internal_spacing)
        .width(quattuorvigintuplee_internal_spacing)
        .wrapContentHeight()
        .alpha(alphaValue)
        .border(
            border = BorderStroke(xxs_stroke_width, off_white),
            shape = RoundedCornerShape(s_corner_radius)
        )

    // The click target covers the whole card, including the faded and banner states. When onClick
    // is null, the card still takes taps; they simply do nothing.
    Box(
        modifier = setFullScreenBanner
            .clickable(
                indication = null, // Disable ripple effect
                interactionSource = remember { MutableInteractionSource() },
                onClick = { onClick?.invoke() }
            )
            .semantics {
                HomeProductCardSemantics(this)
            }
            .then(
                if (backgroundColor != null) {
                    Modifier.background(
                        color = backgroundColor,
                        shape = RoundedCornerShape(s_corner_radius)
                    )
                } else {
                    Modifier
                }
            )
    ) {
        // In the banner case, alpha(0f) hides the content and the disabled clickable keeps the
        // hidden content from taking taps. Its layout is kept, though, so the card keeps the
        // height that LiquidationBannerCard later fills via matchParentSize.
        Column(
            modifier = Modifier
                .padding(monuple_internal_spacing)
                .fillMaxWidth()
                .then(
                    if (isLiquidationBanner) {
                        Modifier
                            .alpha(0f)
                            .clickable(
                                enabled = false,
                                onClick = {}
                            )
                    } else {
                        Modifier
                    }
                )
        ) {
            // Stacks the tag row on top of the image, so tags overlay the picture's upper edge
            // instead of pushing it down.
            Box {
                // The choice of source follows whether the selected tone's imagen is non-empty,
                // but the image loaded in that case is imagenPapi. Otherwise fotoProductoSmall is
                // used. The mock drawable appears both while loading and on failure.
                GlideImage(
                    model = if (selectedTone.value.imagen.isNotEmpty()) selectedTone.value.imagenPapi else product.fotoProductoSmall,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(xl13_vertical_spacing)
                        .padding(top = s_vertical_spacing_2, bottom = xs_vertical_spacing),
                    contentDescription = "${product.fotoProductoSmall} Image",
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                    failure = placeholder(R.drawable.product_card_mock),
                    loading = placeholder(R.drawable.product_card_mock),
                )

                // Brillante cards replace the discount tags with one end-aligned level badge. If
                // DescripcionNivel is null or empty, nothing is drawn over the image.
                if (isBrillante) {
                    if (product.DescripcionNivel != null && product.DescripcionNivel != "") {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.End
                        ) {
                            // The inner Row draws the pill: a tagColor background in the XXLarge
                            // rounded shape, holding the symbol and the level text.
                            Row(
                                modifier = Modifier
                                    .background(
                                        color = tagColor,
                                        shape = RoundedCornerShape(cornerRadiusXXLarge)
                                    )
                                    .padding(
                                        horizontal = horizontalSpacingMedium,
                                        vertical = verticalSpacingSmall
                                    )
                                    .semantics {
                                        ProductCardTagSemantics(this)
                                    },
                                horizontalArrangement = Arrangement.End
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_brillante_symbol),
                                    contentDescription = "",
                                    modifier = Modifier.size(15.dp)
                                )
                                Spacer(modifier = Modifier.width(halff_internal_spacing_2))

                                // DescripcionNivel is smart-cast to non-null by the check above,
                                // so it is passed straight through without getValueOrEmpty.
                                Text(
                                    text = product.DescripcionNivel,
                                    textAlign = TextAlign.Center,
                                    color = white,
                                    style = buttonXSmall
                                )
                            }
                        }
                    }
                } else {
                    // The weighted Spacer takes all free width, pushing the tags to the right
                    // edge. Each tag is preceded by its own half_internal_spacing gap, and an
                    // empty tag list leaves the row blank.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        Spacer(Modifier.weight(1f))
                        val uniqueTags = getProductCardTags(
                            product,
                            descuento
                        )

                        uniqueTags.forEach { tag ->
                            Spacer(Modifier.width(half_internal_spacing))
                            // String.uppercase() uses the invariant locale, so tag text is
                            // upper-cased the same way whatever the device language.
                            Text(
                                text = tag.uppercase(),
                                textAlign = TextAlign.Center,
                                color = white,
                                style = buttonXSmall,
                                modifier = Modifier
                                    .background(
                                        color = Color.Black,
                                        shape = RoundedCornerShape(cornerRadiusXXLarge)
                                    )
                                    .padding(
                                        horizontal = horizontalSpacingMedium,
                                        vertical = verticalSpacingSmall
                                    )
                                    .semantics {
                                        ProductCardTagSemantics(this)
                                    }
                            )
                        }
                    }
                }
            }
            Spacer(Modifier.fillMaxWidth())
            // The brand line uses textColor, so it greys out together with the description and
            // prices when the product is out of stock.
            Text(
                text = CommonUtils.getBrandName(product.descripcionMarca),
                style = inputLabelStyle,
                color = textColor,
                maxLines = 2,
                modifier = Modifier
                    .padding(
                        start = half_internal_spacing,
                        end = half_internal_spacing
                    )
                    .semantics {
                        ProductCardBrandNameSemantics(this)
                    }
            )
            Spacer(Modifier.height(xxs_vertical_spacing))
            // Description fallback chain: the selected tone's descripcionTonoTipo first, then
            // descripcion if it is non-null and non-empty, then DescripcionCUV if it is merely
            // non-null, then DescripcionCortaCUV. For example, if descripcion is "" and
            // DescripcionCUV is "", the line shows "" because only null skips DescripcionCUV.
            Text(
                text = if (selectedTone.value.imagen.isNotEmpty()) {
                    selectedTone.value.descripcionTonoTipo.getValueOrEmpty()
                } else {
                    if (product.descripcion != null && product.descripcion != "") {
                        product.descripcion.getValueOrEmpty()
                    } else {
                        if (product.DescripcionCUV != null) {
                            product.DescripcionCUV.getValueOrEmpty()
                        } else {
                            product.DescripcionCortaCUV.getValueOrEmpty()
                        }
                    }
                },
                style = subtitle1,
                color = textColor,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .padding(
                        start = half_internal_spacing,
                        end = half_internal_spacing
                    )
                    .height(quinquagintuple_internal_spacing)
                    .semantics {
                        ProductCardDescriptionSemantics(this)
                    }
            )
            Spacer(Modifier.height(xs_vertical_spacing))

            // Branches are tried in order, so showValorizado beats the Brillante cases. For
            // example, with isBrillante true, Ganancia 12.5 and showValorizado false, the catalog
            // price is shown. The Ganancia tests compare against exactly 0.0.
            val formattedPrice = when {
                showValorizado -> getFormattedPrice(product.precioValorizado)
                isBrillante && product.Ganancia == 0.0 -> getFormattedPrice(
                    product.precioValorizado
                )

                isBrillante && product.Ganancia != 0.0 -> getFormattedPrice(product.precioCatalogo)
                else -> getFormattedPrice(product.precioOriginal)
            }

            // Only two Brillante cases override priceTitle: Ganancia 0 outside "CL" gives "Precio:
            // ", and a non-zero Ganancia in "CL" gives "Precio Para Ti: ". For example, Brillante
            // with Ganancia 0 in "CL" falls through to priceTitle.
            val formattedPriceTitle = when {
                isBrillante && product.Ganancia == 0.0 && "CL" != countryIso -> "Precio: "

                isBrillante && product.Ganancia != 0.0 && "CL" == countryIso -> "Precio Para Ti: "

                else -> priceTitle
            }

            // This line stays light grey whatever textColor is, so it stays muted next to the main
            // price.
            Text(
                text = formattedPriceTitle + formattedPrice,
                color = text_light_grey,
                style = body3,
                maxLines = 2,
                modifier = Modifier
                    .padding(
                        start = half_internal_spacing,
                        end = half_internal_spacing
                    )
                    .semantics {
                        ProductCardValuedPriceSemantics(this)
                    }
            )

            Spacer(Modifier.height(xs_vertical_spacing))

            // Computed on every composition, but it is only shown in the non-profit branch below
            // and only when discountLabel does not replace it.
            val formattedDiscount = PdpTextUtils.getProductGridDiscountLabel(
                countryIso,
                product
            )

            // A Brillante card with zero Ganancia replaces the strategy discount label with a
            // fixed caption that introduces the catalog price below it.
            val discountLabel = if (isBrillante && product.Ganancia == 0.0) {
                "Precio Para Ti:"
            } else {
                formattedDiscount
            }

            // This is the bold price at the bottom, and it defaults to the catalog price. A
            // Brillante card with non-zero Ganancia shows the Ganancia amount there instead, under
            // the profit label; for example, Ganancia 8.0 shows getFormattedPrice(8.0) rather than
            // the catalog price.
            var formattedActualPrice = getFormattedPrice(product.precioCatalogo)
            if (isBrillante && product.Ganancia != 0.0) {
                formattedActualPrice = getFormattedPrice(product.Ganancia)

                Text(
                    text = PdpTextUtils.getProfitLabelCaminoBrillante(countryIso),
                    color = textColor,
                    style = buttonXSmall,
                    maxLines = 2,
                    modifier = Modifier
                        .padding(
                            start = half_internal_spacing,
                            end = half_internal_spacing
                        )
                        .semantics {
                            ProfitLabelSemantics(this)
                        }
                )
            } else {
                // Within this else branch, isBrillante being true means Ganancia was 0.0, so
                // Brillante cards always show "Precio Para Ti:" here. Other cards show the label
                // only when descripcionEstrategia is non-null.
                if (product.descripcionEstrategia != null || isBrillante) {
                    Text(
                        text = discountLabel,
                        color = textColor,
                        style = buttonXSmall,
                        maxLines = 2,
                        modifier = Modifier
                            .padding(
                                start = half_internal_spacing,
                                end = half_internal_spacing
                            )
                            .semantics {
                                DiscountTextSemantics(this)
                            }
                    )
                }
            }

            Spacer(Modifier.height(xs_vertical_spacing))
            // Shows formattedActualPrice in the larger subtitle1 style: either the catalog price
            // or, for the profit case, the Ganancia amount.
            Text(
                text = formattedActualPrice,
                color = textColor,
                style = subtitle1,
                maxLines = 2,
                modifier = Modifier
                    .padding(
                        start = half_internal_spacing,
                        end = half_internal_spacing
                    )
                    .semantics {
                        ProductCardPriceSemantics(this)
                    }
            )

            if (descuento != 0) {
                Text(
                    text = "Incluye descuento",
                    color = textColor,
                    style = inputLabelStyle,
                    modifier = Modifier
                        .padding(
                            start = half_internal_spacing,
                            end = half_internal_spacing
                        )
                        .semantics {
                            DiscountLabelSemantics()(this)
                        }
                )
            }

            // An empty Text still takes one line of inputLabelStyle height, so cards without a
            // discount label can reserve the same space as neighbours that have one.
            if (adjustment.shouldAdjustHeightForDiscount) {
                Text(
                    text = "",
                    color = text_black,
                    style = inputLabelStyle,
                    maxLines = 2,
                    modifier = Modifier
                        .padding(
                            start = half_internal_spacing,
                            end = half_internal_spacing
                        )
                        .semantics {
                            ProductCardDiscountSemantics(this)
                        }
                )
            }
            Spacer(Modifier.height(xs_vertical_spacing))
            // The picker appears only when tonos is non-null and has at least one entry. Its title
            // priority is: the error message, then the chosen tone's color, then the
            // choose-an-option prompt.
            if (!product.tonos.isNullOrEmpty()) {
                val title = if (isError.value) {
                    stringResource(id = R.string.you_should_choose_an_option)
                } else {
                    if (selectedTone.value.color.isNotEmpty()) {
                        selectedTone.value.color.getValueOrEmpty()
                    } else {
                        stringResource(id = R.string.choose_an_option)
                    }
                }
                ToneHeader(title = title, isError = isError.value)
                // The fixed height matches the sextuple_internal_spacing spacer used for
                // shouldAdjustHeightForTones, so cards with and without tones line up.
                LazyRow(
                    modifier = Modifier
                        .height(sextuple_internal_spacing)
                        .padding(bottom = monuple_internal_spacing)
                ) {
                    // Tones marked agotado are skipped entirely, including their trailing spacer,
                    // so no gap is left where they would have been.
                    itemsIndexed(product.tonos.orEmpty()) { _, item ->
                        if (!item.agotado) {
                            // Unselected tones get no border while there is no error. In the error
                            // state, every visible tone gets a red border; otherwise only the tone
                            // equal to selectedTone gets a black one. The tone semantics are
                            // attached only in the bordered branch.
                            GlideImage(
                                model = item.imagen,
                                contentDescription = "Image",
                                alignment = Alignment.Center,
                                contentScale = ContentScale.None,
                                modifier = if (!isError.value && selectedTone.value != item) {
                                    Modifier
                                        .size(xxl_surrounding_spacing)
                                        .padding(surroundingSpacingSmall)
                                        .clip(RoundedCornerShape(cornerRadiusSmall))
                                } else {
                                    Modifier
                                        .semantics {
                                            ProductCardToneSemantics(this)
                                        }
                                        .size(xxl_surrounding_spacing)
                                        .border(
                                            width = strokeWidthSmall, color = if (isError.value) {
                                                text_error_red
                                            } else {
                                                Color.Black
                                            }, shape = RoundedCornerShape(cornerRadiusSmall)
                                        )
                                        .padding(surroundingSpacingSmall)
                                        .clip(RoundedCornerShape(cornerRadiusSmall))
                                }.clickable {
                                    // Choosing a tone also clears the error, which swaps the main
                                    // image and description to the tone's data and removes the red
                                    // borders in the same recomposition.
                                    selectedTone.value = item
                                    isError.value = false
                                }
                            )
                            Spacer(modifier = Modifier.width(horizontalSpacingMedium))
                        }
                    }
                }
            }
            if (adjustment.shouldAdjustHeightForTones) {//fixed height for fixing card UI in tone case
                // The blank header takes the same height as a real ToneHeader, and the spacer
                // below it matches the LazyRow height.
                ToneHeader(title = "", isError = false)
                Spacer(
                    modifier = Modifier.height(
                        sextuple_internal_spacing
                    )
                )
            }
            // The out-of-stock and low-stock spacers are independent, so if both flags are set
            // they stack to twice ml_vertical_spacing.
            if (adjustment.shouldAdjustHeightForOutOfStock) {
                Spacer(modifier = Modifier.height(ml_vertical_spacing))
            }
            if (adjustment.shouldAdjustHeightForLowStock) { //fixed height for fixing card UI in low stock case
                Spacer(
                    modifier = Modifier.height(
                        ml_vertical_spacing
                    )
                )
            }

            // The weighted spacer takes any spare height the Column is given and pushes the button
            // to the bottom. With fillSpace set, no spacer is added and the button follows the
            // content directly.
            if (!fillSpace) {
                Spacer(Modifier.weight(1f))
            }

            Spacer(modifier = Modifier.height(monuple_internal_spacing))
            // The unnamed titleRemindMe, enabled and onButtonClick arguments bind by position.
            // Reordering GetCardButton's parameters would therefore mis-bind them silently if the
            // types still fit. onAgregar wraps onRemindMeClick so the current product is passed
            // in.
            GetCardButton(
                product,
                productCount = quantityState,
                selectedTone,
                isError,
                onElegirClick = onClick,
                onCountSelect = onOptionSelected,
                onCountChange = onQuantityChange,
                onAgregar = {
                    onRemindMeClick(product)
                },
                titleRemindMe,
                enabled,
                onButtonClick,
                hasMultipleTones = isBrillante
            )
            Spacer(modifier = Modifier.height(xs_vertical_spacing))
        }
        // Declared last in the Box, so it draws above the Column. matchParentSize takes the size
        // measured from the Column without changing it.
        LiquidationBannerCard(
            isLiquidationBanner,
            Modifier.matchParentSize(),
            product = product,
            onClick = onClick
        )
    }
}

/**
 * Preview that renders Product.emptyValue with "PE" and no-op callbacks, so it shows the fallback
 * image, empty texts and default titles.
 */
@Preview
@Composable
fun ProductExample()
{
    ProductCard(
        product = Product.emptyValue,
        countryIso = "PE",
        onClick = {},
        onOptionSelected = { _, _, _ -> },
        onQuantityChange = { _, _ -> },
        onRemindMeClick = {}
    )
}

/**
 * Used both for the real tone title and, with an empty title and no error, as a height
 * placeholder, so the two cases take the same vertical space.
 */
@Composable
fun ToneHeader(title: String, isError: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The alert icon is added only in the error state, and the title turns red at the same
        // time. Otherwise the title is light grey with no icon.
        if (isError) {
            Icon(painter = painterResource(id = R.drawable.ic_alert), contentDescription = "Alert image",
                modifier = Modifier.size(verticalSpacingLarge), tint = text_error_red)
        }
        Text(
            text = title,
            textAlign = TextAlign.Center,
            color = if (isError) text_error_red else text_light_grey,
            modifier = Modifier
                .padding(half_internal_spacing)
                .semantics {
                    ComposableHeaderSemantics(this)
                },
            style = body3
        )
    }
}
