/*
 * Draws one Camino Brillante product tile with its image, level tag, brand, description, catalog
 * price, profit and a selection button. The caller's level `nivel` is compared with the product's
 * `codigoNivel` once per composition. The result sets the card's opacity and the availability flag
 * passed to `onCardClick`. The button at the bottom depends on `FlagSeleccionado`. When the
 * product is not yet chosen, the button hands the quantity held in `productQuantityState`, an
 * empty option list and a callback that resets the local `Tono` holder to `onAddToCartClick`.
 */
package com.oblavan.caminobrillante.view.elements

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.Tono
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButtonWithIcon
import com.oblavan.capabilities.presentation.theme.buttonXSmall
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.brillante_tag_color
import com.oblavan.capabilities.presentation.theme.cornerRadiusXXLarge
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.halff_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.light_green
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.quattuorvigintuplee_internal_spacing
import com.oblavan.capabilities.presentation.theme.quinquagintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.s_corner_radius
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing_2
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.text_success_green
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xl13_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xs_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.capabilities.presentation.theme.xxs_vertical_spacing
import com.oblavan.capabilities.presentation.utils.PdpTextUtils
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.core.utils.getValueOrEmpty

/**
 * `onCardClick` receives the product and whether the user's level reaches it. `onAddToCartClick`
 * receives a quantity, a list of chosen options and a callback. When no state is passed in,
 * `productQuantityState` starts from the text form of the order-detail quantity, which is obtained
 * through `CommonExtensions.getValueOrZero`.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun BrillianteProductCard(
    product: Product,
    countryIso: String,
    nivel: Int,
    onCardClick: (Product, Boolean) -> Unit,
    onAddToCartClick: (Int, List<ProductCUVOpcion>, () -> Unit) -> Unit,
    productQuantityState: MutableState<String> = mutableStateOf((CommonExtensions.getValueOrZero(product.pedidoDetalle?.cantidad)).toString())
) {

    // Held with `remember`, so the same holder survives recomposition. On this card it is only
    // written, through the reset callback handed to `onAddToCartClick`, which swaps in a fresh
    // `Tono`.
    val productInfoState = remember { mutableStateOf(Tono()) }

    // This is a plain local, not state, so it is recomputed on every composition. The click lambda
    // captures it, which means a click reports the value from the most recent composition.
    var empowermentProduct = true

    // Products above the user's level are dimmed and flagged as not available
    val alpha = if (product.codigoNivel != null && product.codigoNivel!!.toInt() > nivel) {
        // For example, with `nivel` 3 and a `codigoNivel` of 5, 5 > 3, so the card is flagged
        // unavailable and drawn at 0.4 opacity. A null `codigoNivel`, or one of 3 or lower, keeps
        // the card fully opaque and available.
        empowermentProduct = false
        0.4f
    } else {
        1.0f
    }
    // Modifier order matters here. The outer padding sits outside the border, so neighbouring
    // cards get a gap. `alpha` dims the border and all content together. `clickable` with a null
    // indication makes the whole card tappable without a ripple.
    Box(
        modifier = Modifier
            .padding(half_internal_spacing)
            .width(quattuorvigintuplee_internal_spacing)
            .wrapContentHeight()
            .alpha(alpha)
            .border(
                BorderStroke(
                    xxs_stroke_width,
                    off_white
                ), RoundedCornerShape(s_corner_radius)
            )
            .clickable(
                indication = null,
                interactionSource = remember {
                    // Remembering the interaction source keeps the same instance across
                    // recompositions instead of allocating a new one each time.
                    MutableInteractionSource()
                },
                onClick = {
                    onCardClick.invoke(product, empowermentProduct)
                }
            )
            .semantics {
                // This sets the accessibility description to a fixed key. The elements below are
                // marked the same way, and both the profit label and the profit value use the same
                // key.
                contentDescription = "home_product_card"
            }
    ) {
        Column(
            modifier = Modifier
                .padding(monuple_internal_spacing)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            Box(
                modifier = Modifier,
            ) {
                // Glide loads the small product photo, and the same mock drawable is shown while
                // loading and on failure. Because the description is a string template, a null
                // photo value yields the text "null Image".
                GlideImage(
                    model = product.fotoProductoSmall,
                    contentDescription = "${product.fotoProductoSmall} Image",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(xl13_vertical_spacing)
                        .padding(
                            top = s_vertical_spacing_2,
                            bottom = xs_vertical_spacing
                        ),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                    loading = placeholder(R.drawable.product_card_mock),
                    failure = placeholder(R.drawable.product_card_mock),
                )
            }
            // End arrangement pushes the level tag to the right edge of the card's width.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {

                // BRILLANTE TAG
                Row(
                    modifier = Modifier
                        .background(
                            color = brillante_tag_color,
                            shape = RoundedCornerShape(cornerRadiusXXLarge)
                        )
                        .padding(
                            horizontal = horizontalSpacingMedium,
                            vertical = verticalSpacingSmall
                        )
                        .semantics {
                            contentDescription = "product_card_tag"
                        },
                    horizontalArrangement = Arrangement.End
                ) {

                    // The empty content description leaves the symbol without a spoken label, so
                    // only the level text beside it is announced.
                    Image(
                        painter = painterResource(id = R.drawable.ic_brillante_symbol),
                        contentDescription = "",
                        modifier = Modifier.size(15.dp)
                    )

                    Spacer(modifier = Modifier.width(halff_internal_spacing_2))

                    // A null level description shows an empty tag that still keeps its background
                    // and padding.
                    Text(
                        text = (product.DescripcionNivel ?: ""),
                        color = white,
                        textAlign = TextAlign.Center,
                        style = buttonXSmall,
                    )
                }

            }
            // These spacers use the theme's vertical sizes to separate the text blocks and keep
            // the rhythm the same on every card.
            Spacer(modifier = Modifier.height(s_vertical_spacing))


            // The brand text comes from `CommonUtils.getBrandName`. It is limited to two lines,
            // and with no overflow setting, longer text is cut off rather than ellipsized.
            Text(
                modifier = Modifier
                    .padding(
                        start = half_internal_spacing,
                        end = half_internal_spacing
                    )
                    .semantics {
                        contentDescription = "brand_name"
                    },
                text = CommonUtils.getBrandName(product.descripcionMarca),
                color = text_black,
                maxLines = 2,
                style = inputLabelStyle
            )

            Spacer(
                modifier = Modifier
                    .height(xxs_vertical_spacing)
            )


            // The fixed height keeps the description block the same size on every card, so prices
            // line up across a row. The text falls back in order: `descripcion` if it is non-null
            // and non-empty, otherwise `DescripcionCortaCUV` if it is non-null, otherwise
            // `DescripcionCUV`. For example, if `descripcion` is "" and `DescripcionCortaCUV` is
            // "", the card shows an empty description and never reaches `DescripcionCUV`, because
            // the second check tests only for null.
            Text(
                modifier = Modifier
                    .padding(
                        start = half_internal_spacing,
                        end = half_internal_spacing
                    )
                    .height(quinquagintuple_internal_spacing)
                    .semantics {
                        contentDescription = "description_tag"
                    },
                text = if (product.descripcion != null && product.descripcion != "") getValueOrEmpty(
                    product.descripcion
                )
                else if (product.DescripcionCortaCUV != null) getValueOrEmpty(product.DescripcionCortaCUV)
                else getValueOrEmpty(
                    product.DescripcionCUV
                ),
                color = text_black,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = subtitle1
            )

            Spacer(
                modifier = Modifier
                    .height(xxs_vertical_spacing)
            )


            // The country-specific label from `PdpTextUtils` is joined directly to the formatted
            // catalog price with no separator, so any spacing has to come from the label itself.
            Text(
                modifier = Modifier
                    .padding(
                        start = half_internal_spacing,
                        end = half_internal_spacing
                    )
                    .semantics {
                        contentDescription = "valued_price_caminobrillante"
                    },
                text = PdpTextUtils.getPriceLabelCaminoBrillante(countryIso = countryIso) + getFormattedPrice(
                    product.precioCatalogo
                ),
                color = text_light_grey,
                maxLines = 2,
                style = body3
            )

            Spacer(
                modifier = Modifier
                    .height(xxs_vertical_spacing)
            )

            // This is the country-specific profit label. The formatted `Ganancia` amount appears
            // on the next line with no spacer between them.
            Text(
                modifier = Modifier
                    .padding(
                        start = half_internal_spacing,
                        end = half_internal_spacing
                    )
                    .semantics {
                        contentDescription = "discounted_price_caminobrillante"
                    },
                text = PdpTextUtils.getProfitLabelCaminoBrillante(countryIso = countryIso),
                color = text_black,
                maxLines = 2,
                style = buttonXSmall
            )

            // The profit amount is formatted the same way as the catalog price above, through
            // `getFormattedPrice`.
            Text(
                modifier = Modifier
                    .padding(
                        start = half_internal_spacing,
                        end = half_internal_spacing
                    )
                    .semantics {
                        contentDescription = "discounted_price_caminobrillante"
                    },
                text = getFormattedPrice(
                    product.Ganancia
                ),
                color = text_black,
                maxLines = 2, style = subtitle1
            )

            // Together with the spacer that follows, this leaves a double small gap above the
            // button.
            Spacer(
                modifier = Modifier
                    .height(xxs_vertical_spacing)
            )

            // ELEGIR OPCION


            Spacer(
                modifier = Modifier
                    .height(xxs_vertical_spacing)
            )

            // `FlagSeleccionado` chooses between a fixed "Elegido" badge and the "Elegir opción"
            // action. The `remember` call sits inside this branch, so if the flag changes, the
            // held state is dropped and rebuilt the next time the branch is composed.
            if (product.FlagSeleccionado) {
                val productSelected = remember {
                    mutableStateOf(true)
                }
                // This button is given an always-true state and an empty click handler, so tapping
                // a chosen product does nothing here. Taps outside the button still reach the
                // card's own click handler.
                AppButtonWithIcon(
                    modifier = Modifier
                        .semantics {
                            contentDescription = "reward_select_tag"
                        }
                        .fillMaxWidth()
                        .height(xxl_vertical_spacing)
                        .padding(bottom = half_internal_spacing),
                    buttonTitle = "Elegido",
                    iconRes = R.drawable.ic_check_circle,
                    startColor = light_green,
                    customColor = text_success_green,
                    state = productSelected,
                    onClickListener = {}
                )
            } else {
                // On click, the quantity text is parsed with `toIntOrNull` and falls back to 0.
                // For example, "3" becomes 3, while "" or "2.5" become 0. The option list is
                // always a new empty `ArrayList`. The third argument lets the caller reset
                // `productInfoState` to a new `Tono` once it has finished handling the add.
                AppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(xxl_vertical_spacing)
                        .semantics {
                            contentDescription = "add_to_cart"
                        },
                    text = "Elegir opción",
                    containerColor = primary,
                    onClick = {
                        onAddToCartClick.invoke(
                            productQuantityState.value.toIntOrNull() ?: 0,
                            ArrayList(),
                            { productInfoState.value = Tono() })
                    }
                )
            }
        }
    }
}
