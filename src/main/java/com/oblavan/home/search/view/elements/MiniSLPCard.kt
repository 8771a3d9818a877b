/*
 * Draws a compact product card with an image, tags, description, price, an optional tone picker
 * and a bottom action chosen by stock, strategy code and the current quantity. The quantity lives
 * in a saveable String keyed on cuv and order quantity. Stepper taps change it through
 * decreaseItemQty or increaseItemQty, then cancel any pending job and launch a new one that
 * carries the count toward onQuantityChange. The chosen tone in selectedTono swaps the image and
 * name; askChooseATone is set by the 2003 add-to-cart button and cleared by tapping a tone. Cart
 * changes, notify-me, card taps and keyboard Done are all left to the caller's callbacks.
 */
package com.oblavan.home.search.view.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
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
import com.oblavan.capabilities.presentation.theme.*
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.capabilities.util.getProductCardTags
import com.oblavan.common.model.search.SearchLandingDataModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import secret.DelayedCallbackLambda

/**
 * Both opt-ins are required because GlideImage and the Material 3 decoration box used below are
 * marked experimental by their libraries.
 */
@OptIn(ExperimentalGlideComposeApi::class, ExperimentalMaterial3Api::class)
@Composable
fun MiniSLPCard(
    state: SearchLandingDataModel,
    product: Product,
    selectedTono: MutableState<Tono> = remember {
        // By default the selection starts as an empty Tono held only by this card. A caller that
        // passes its own state shares the selection and sees every tap on a tone swatch.
        mutableStateOf(
            Tono()
        )
    },
    onAddToCart: ((Product, Int, List<ProductCUVOpcion>, () -> Unit) -> Unit)? = null,
    onSelectTono: ((Product, Int, () -> Unit) -> Unit)? = null,
    onCardClick: (() -> Unit)? = null,
    focusState: MutableState<Boolean> = remember { mutableStateOf(false) },
    errorState: MutableState<Boolean> = remember { mutableStateOf(false) },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onKeyboardAction: ((KeyboardActionScope) -> Unit)? = null,
    showDivider: Boolean = false,
    onNotifyMe: ((Product) -> Unit)? = null,
    onQuantityChange: ((Product, Int, Any) -> Unit)? = null,
) {
    // May be null; in that case the quantity below starts at "1", so the stepper shows and not the
    // add-to-cart button.
    val pedidoDetalle = product.pedidoDetalle
    // Keyed on the product's cuv and the order quantity, so the saved text is rebuilt when the card
    // shows another product or the product's pedidoDetalle quantity changes. It is a String because
    // it backs the text field directly. With no order detail it starts at "1".
    val itemCountState = rememberSaveable(product.cuv, pedidoDetalle?.cantidad) {
        mutableStateOf(
            product.pedidoDetalle?.cantidad?.toString() ?: 1.toString()
        )
    }
    // Reads and writes go through itemCountState itself. That same state object, not a copied
    // string, is what is handed to DelayedCallbackLambda.
    var itemCount by itemCountState
    // Holds the last job launched by sendItemCount so the next tap can cancel it. It uses plain
    // remember, so it is not restored after recreation the way the count is.
    var cartUpdateJob: Job? by remember { mutableStateOf(null) }
    // The stepper's count goes to onQuantityChange once the taps stop; a newer tap cancels the
    // pending send.
    val scope = rememberCoroutineScope()
    // Cancelling before launching means at most one job from this card is pending at a time. The
    // jobs belong to the scope from rememberCoroutineScope, which is cancelled when the card
    // leaves composition.
    val sendItemCount = {
        cartUpdateJob?.cancel()
        cartUpdateJob = scope.launch(block = DelayedCallbackLambda(500L, onQuantityChange, product, itemCountState))
    }
    // True only between a 2003 add-to-cart tap with no usable tone and the next tap on a tone.
    // While true, the picker shows the red prompt and every swatch gets a red border.
    val askChooseATone = remember { mutableStateOf(false) }
    // Turns the fraction into a whole percentage; for example, a descuento of 0.25 gives 25. Zero
    // hides the discount suffix in the description and the includesDiscount line.
    val discount = (100 * product.descuento).toInt()
    // Uses the same stock test as the tag row. Text goes black when product.stock is true and
    // light grey when it is false or missing.
    val stockTextColor =
        if (CommonExtensions.getValueOrFalse(product.stock)) text_black else text_light_grey
    val myInteractionSource = remember { MutableInteractionSource() }

    // indication = null turns off the press ripple for the whole card. The card uses its own
    // interaction source, separate from the interactionSource parameter that belongs to the
    // quantity field.
    Column(
        modifier = Modifier
            .padding(horizontal = horizontalSpacingLarge, vertical = 0.dp)
            .clickable(
                interactionSource = myInteractionSource,
                indication = null,
                onClick = { onCardClick?.invoke() })
            .semantics {
                contentDescription = "MiniSLPCardComposeView"
            }
    ) {
        Spacer(modifier = Modifier.height(verticalSpacingLarge))

        // Product image next to the product details
        Row(
            modifier = Modifier
        ) {
            // Uses the selected tone's imagenPapi once that tone has a non-empty imagen.
            // Otherwise, including before any tone is picked, it shows the product's small photo,
            // with the mock drawable while loading or on failure.
            GlideImage(
                model = if (selectedTono.value.imagen.isNotEmpty()) selectedTono.value.imagenPapi else product.fotoProductoSmall,
                contentDescription = "Image",
                modifier = Modifier
                    .size(duodecuple_internal_spacing)
                    .border(
                        strokeWidthSmall,
                        off_white,
                        RoundedCornerShape(cornerRadiusSmall)
                    )
                    .padding(internalSpacingMedium),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
                loading = placeholder(R.drawable.product_card_mock),
                failure = placeholder(R.drawable.product_card_mock),
            )

            // Product details
            Column(
                modifier = Modifier.padding(start = verticalSpacingLarge)
            ) {
                // Tags are built only for products whose stock flag is true. Each tag gets a
                // spacer before it, so the first tag is also indented.
                if (CommonExtensions.getValueOrFalse(product.stock)) {
                    Row {
                        getProductCardTags(product, discount).forEach { tag ->
                            Spacer(modifier = Modifier.width(horizontalSpacingMedium))
                            Text(
                                text = tag,
                                modifier = Modifier
                                    .background(
                                        Color.Black,
                                        shape = RoundedCornerShape(cornerRadiusXXLarge)
                                    )
                                    .padding(
                                        horizontal = horizontalSpacingMedium,
                                        vertical = verticalSpacingSmall
                                    )
                                    .semantics {
                                        contentDescription = tag
                                    },
                                textAlign = TextAlign.Center,
                                color = white,
                                style = buttonXSmall
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(verticalSpacingXSmall))

                // For example, descripcionEstrategia "Pack", discount 25 and discountText "off"
                // give "Pack 25% off". With a zero discount it is the bare descripcionEstrategia,
                // cut to one line.
                Text(
                    modifier = Modifier.semantics {
                        contentDescription = "descripcion"
                    },
                    text = product.descripcionEstrategia +
                            if (discount != 0) " " + discount + "% " + state.discountText else "",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = stockTextColor,
                    style = buttonXSmall
                )
                Spacer(modifier = Modifier.height(verticalSpacingXSmall))

                // Follows the same switch as the image: once the selected tone has an image, its
                // descripcionTonoTipo replaces the product name.
                Text(
                    modifier = Modifier.semantics {
                        contentDescription = "ProductName"
                    },
                    text = if (selectedTono.value.imagen.isNotEmpty()) selectedTono.value.descripcionTonoTipo else product.descripcion,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = stockTextColor,
                    style = subtitle2
                )
                Spacer(modifier = Modifier.height(verticalSpacingXSmall))
                Text(
                    modifier = Modifier.semantics {
                        contentDescription = "precio"
                    },
                    text = getFormattedPrice(product.precioCatalogo),
                    color = stockTextColor,
                    style = subtitle1
                )
                Spacer(modifier = Modifier.height(verticalSpacingXSmall))
                if (discount != 0) {
                    Text(
                        text = state.includesDiscount,
                        modifier = Modifier.semantics {
                            contentDescription = "disound_applied"
                        },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        color = stockTextColor,
                        style = buttonXSmall
                    )
                }
                Spacer(modifier = Modifier.height(verticalSpacingMedium))

                // The picker exists only for products that have tones. It is either the red
                // must-choose prompt or the chosen tone's color name, followed by the swatch row.
                if (product.tonos.isNotEmpty()) {
                    // Tono picker
                    if (askChooseATone.value) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_alert),
                                contentDescription = "Error icon",
                                tint = text_error_red
                            )
                            Spacer(modifier = Modifier.width(horizontalSpacingSmall))
                            Text(
                                modifier = Modifier.semantics {
                                    contentDescription = "MiniSlpCardToneNameCompose"
                                },
                                text = state.mustChooseAToneText,
                                color = text_error_red,
                                style = body3
                            )
                            Spacer(modifier = Modifier.width(horizontalSpacingSmall))
                        }
                    } else {
                        // Before a tone with a color is chosen, ifEmpty shows the fixed prompt
                        // instead of a blank line.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .semantics {
                                    contentDescription =
                                        "MiniSlpCardTitleCompose"
                                },
                            text = selectedTono.value.color.ifEmpty { "Elige una opción" },
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            color = text_gray_black,
                            style = body3
                        )
                    }

                    Spacer(modifier = Modifier.height(verticalSpacingXSmall))
                    LazyRow(
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        // Sold-out tones render nothing, not even their trailing spacer, so the
                        // remaining swatches close up.
                        itemsIndexed(product.tonos) { _, tono ->
                            if (!tono.agotado) {
                                GlideImage(
                                    model = tono.imagen,
                                    contentDescription = "Image",
                                    contentScale = ContentScale.None,
                                    alignment = Alignment.Center,
                                    // The selected tone, or every tone while a tone is required, gets a border
                                    modifier = (if (!askChooseATone.value && selectedTono.value != tono) {
                                        Modifier
                                            .size(xxl_surrounding_spacing)
                                            .padding(surroundingSpacingSmall)
                                            .clip(RoundedCornerShape(cornerRadiusSmall))
                                    } else {
                                        Modifier
                                            .size(xxl_surrounding_spacing)
                                            .border(
                                                strokeWidthSmall,
                                                if (askChooseATone.value) text_error_red else Color.Black,
                                                RoundedCornerShape(cornerRadiusSmall)
                                            )
                                            .padding(surroundingSpacingSmall)
                                            .clip(RoundedCornerShape(cornerRadiusSmall))
                                    }).clickable {
                                        // Selecting a tone also clears the prompt. The next
                                        // recomposition then drops the red borders and shows the
                                        // black border on this tone only.
                                        selectedTono.value = tono
                                        askChooseATone.value = false
                                    },
                                )
                                Spacer(modifier = Modifier.width(horizontalSpacingMedium))
                            }
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(verticalSpacingLarge))

        // Add to cart button
        if (product.agotado && product.codigoTipoEstrategia != "LIQ") {
            // Outofstock
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_warning),
                    tint = primary,
                    contentDescription = null,
                    modifier = Modifier
                        .size(couple_internal_spacing)
                        .align(Alignment.CenterVertically)
                )
                Text(
                    text = "No hay stock disponible",
                    style = textSmall,
                    color = primary,
                    maxLines = 1,
                    modifier = Modifier
                        .padding(
                            start = half_internal_spacing,
                            end = quarter_internal_spacing
                        )
                        .align(Alignment.CenterVertically)
                )
            }
            Spacer(modifier = Modifier.height(xs_vertical_spacing))
            // Once flagAvisame is set, the notify button is swapped for a disabled one with an
            // empty click, so onNotifyMe is not called again from this card.
            if (product.flagAvisame) {
                AppButton(
                    text = "Aviso pendiente",
                    enabledState = remember { mutableStateOf(false) },
                    textColor = text_light_grey,
                    containerColor = white,
                    onClick = { },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(xxl_vertical_spacing)
                )
            } else {
                // This is the only place onNotifyMe is called; it receives the product unchanged.
                AppButton(
                    text = state.notifyMeText,
                    enabledState = remember { mutableStateOf(true) },
                    containerColor = primary,
                    onClick = { onNotifyMe?.invoke(product) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(xxl_vertical_spacing)
                )
            }
        } else if (product.agotado && product.codigoTipoEstrategia == "LIQ") {
            AppButton(
                text = "Agotado",
                filled = true,
                textColor = text_light_grey,
                containerColor = text_light_grey,
                enabledState = remember { mutableStateOf(false) },
                onClick = { },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(xxl_vertical_spacing)
            )
        } else {
            //Sh2003SelectOneOptionStrategy
            if (product.codigoEstrategia == "2003") {
                // With two or more tones, the card asks for a tone before adding. With one or
                // none, the button only forwards to onCardClick. The add button appears only while
                // the quantity text parses as an Int, so text such as "" or "x" leaves no button.
                if (product.tonos != null && product.tonos!!.size > 1) {
                    itemCount.toIntOrNull()?.let {
                        AppButton(
                            text = state.addToCartText,
                            onClick = {
                                product.tonos?.let {
                                    // Compared with a fresh Tono(), the same value the default
                                    // selectedTono starts with. A match means nothing was picked,
                                    // so the prompt is raised and onAddToCart is not called.
                                    if (selectedTono.value == Tono() || selectedTono.value.descripcionTonoTipo == null) {
                                        askChooseATone.value = true
                                    } else {
                                        // The last argument is a completion lambda the caller can
                                        // run to set the count to "0". With the keyed saveable
                                        // state, that zero then switches non-2003 cards back to
                                        // the add-to-cart button.
                                        onAddToCart?.invoke(
                                            product.apply {
                                                this.tonos = listOf(selectedTono.value)
                                            },
                                            itemCount.toIntOrNull() ?: 0,
                                            emptyList()
                                        ) { itemCount = 0.toString() }
                                    }
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(xxl_vertical_spacing)
                        )
                    }
                } else {
                    // Products with a 2003 code and at most one tone cannot be added from the
                    // card; the button just opens the card through onCardClick.
                    AppButton(
                        text = state.chooseOptionText,
                        enabledState = remember { mutableStateOf(true) },
                        containerColor = primary,
                        onClick = {
                            onCardClick?.invoke()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(xxl_vertical_spacing)
                    )
                }
            } else {
                // A count of exactly zero shows the add-to-cart button; any other text shows the
                // stepper. For example, tapping minus at "1" gives "0", and the stepper is
                // replaced by the button.
                if (itemCount.toIntOrNull() != null && itemCount.toIntOrNull() == 0) {
                    AppButton(
                        text = state.addToCartText,
                        onClick = {
                            onAddToCart?.invoke(
                                product.apply {
                                    this.tonos =
                                        listOf(selectedTono.value)
                                },
                                itemCount.toIntOrNull() ?: 0,
                                emptyList()
                            ) { itemCount = 0.toString() }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(xxl_vertical_spacing)
                    )
                } else {
                    // Typing only rewrites the count and clears the error flag; it does not call
                    // sendItemCount, so typed values reach the caller only through the Done action
                    // or a later tap. The field accepts input only while focusState is true.
                    BasicTextField(
                        value = itemCount,
                        onValueChange = {
                            itemCount = it
                            errorState.value = false
                        },
                        enabled = focusState.value,
                        textStyle = buttonMediumStyle.copy(
                            color = primary,
                            textAlign = TextAlign.Center
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(xxl_vertical_spacing),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = onKeyboardAction
                        ),
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        decorationBox = { innerTextField ->
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .border(
                                        if (focusState.value) strokeWidthPrimary else strokeWidthLarge,
                                        color = if (focusState.value) primary else off_white,
                                        shape = RoundedCornerShape(
                                            if (focusState.value) cornerRadiusXLarge else quadruple_internal_spacing
                                        )
                                    )
                                    .background(white),
                                contentAlignment = Alignment.Center
                            ) {
                                // Hard-coded enabled = true and the error flag come straight from
                                // errorState. onValueChange is the only code here that writes
                                // errorState, and it only sets it to false.
                                TextFieldDefaults.DecorationBox(
                                    value = itemCount,
                                    innerTextField = innerTextField,
                                    enabled = true,
                                    singleLine = true,
                                    visualTransformation = VisualTransformation.None,
                                    interactionSource = interactionSource,
                                    contentPadding = PaddingValues(0.dp),
                                    isError = errorState.value,
                                    leadingIcon = {
                                        Row(
                                            verticalAlignment = Alignment.CenterVertically,
                                            horizontalArrangement = Arrangement.Start
                                        ) {
                                            Spacer(
                                                modifier = Modifier.width(
                                                    horizontalSpacingLarge
                                                )
                                            )
                                            Image(
                                                contentScale = ContentScale.None,
                                                painter = painterResource(id = if (itemCount == 1.toString()) R.drawable.ic_delete else R.drawable.ic_minus),
                                                contentDescription = "Decrease quantity",
                                                modifier = Modifier
                                                    .padding(horizontal = horizontalSpacingMedium)
                                                    .clickable {
                                                        // The new count is stored first, so the job that
                                                        // sendItemCount launches holds itemCountState with
                                                        // the updated value already set.
                                                        itemCount = decreaseItemQty(itemCount)
                                                        sendItemCount()
                                                    }
                                            )
                                        }
                                    },
                                    trailingIcon = {
                                        Row(
                                            verticalAlignment = Alignment.CenterVertically,
                                            horizontalArrangement = Arrangement.End
                                        ) {
                                            Image(
                                                contentScale = ContentScale.None,
                                                painter = painterResource(id = com.oblavan.home.R.drawable.ic_plus),
                                                contentDescription = "Increase quantity",
                                                modifier = Modifier
                                                    .padding(
                                                        start = horizontalSpacingMedium,
                                                        end = horizontalSpacingLarge
                                                    )
                                                    .clickable {
                                                        // Same order as the minus button: update the count,
                                                        // then restart the pending send.
                                                        itemCount = increaseItemQty(itemCount)
                                                        sendItemCount()
                                                        if (itemCount == "9") onSelectTono?.invoke(
                                                            product, 0
                                                        ) {}
                                                    }
                                            )
                                        }

                                    },
                                    colors = OutlinedTextFieldDefaults.colors(
                                        focusedPlaceholderColor = primary, unfocusedPlaceholderColor = primary
                                    )
                                ) {
                                }
                            }
                        }
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(verticalSpacingLarge))
        if (!showDivider) Divider(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth(),
            color = off_white
        )
    }
}

/**
 * One less than the typed quantity, never below zero; text that is not a number counts as zero.
 */
internal fun decreaseItemQty(itemCount: String): String {
    // Worked values: "3" gives "2", "0" stays "0", and "abc" or "" gives "0". The floor at zero
    // keeps the stepper from producing negative counts.
    return ((itemCount.toIntOrNull() ?: 0) - 1).coerceAtLeast(0).toString()
}

/**
 * One more than the typed quantity; text that is not a number counts as zero.
 */
internal fun increaseItemQty(itemCount: String): String {
    // Worked values: "8" gives "9", and "" or "abc" gives "1", since unreadable text counts as
    // zero before the increment.
    return ((itemCount.toIntOrNull() ?: 0) + 1).toString()
}
