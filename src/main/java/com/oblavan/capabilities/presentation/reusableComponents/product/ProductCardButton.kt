/*
 * Draws the action area under a product card, picking from the product's flags and the current
 * count text among an out-of-stock notice, an option or add button, a "chosen" badge and an inline
 * quantity counter. GetCardButton reads the shared productCount, selectedProductTone and isInvalid
 * states and passes them to handleTonoSelection or to ATCCounter. ATCCounter writes that same
 * productCount, so a count it sets decides which branch GetCardButton shows on the next
 * recomposition. Caller actions come in through nullable callbacks, and where one is invoked with
 * ?. a null callback makes that tap do nothing.
 */
package com.oblavan.capabilities.presentation.reusableComponents.product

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.Tono
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButtonWithIcon
import com.oblavan.capabilities.presentation.theme.buttonMediumStyle
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.light_green
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.quarter_internal_spacing
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.text_success_green
import com.oblavan.capabilities.presentation.theme.textSmall
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xs_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxl_vertical_spacing

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// --- GetCardButton ---

@Composable
fun GetCardButton(
    product: Product,
    productCount: MutableState<String>,
    selectedProductTone: MutableState<Tono>,
    isInvalid: MutableState<Boolean>,
    onElegirClick: (() -> Unit)? = null,
    onCountSelect: ((Int, MutableList<ProductCUVOpcion>, () -> Unit) -> Unit)? = null,
    onCountChange: ((Int, () -> Unit) -> Unit)? = null,
    onAgregar: (() -> Unit)? = null,
    buttonTitle: String,
    isAvisoCeroBtn: Boolean,
    onOfertasSimilaresClick: (() -> Unit)? = null,
    hasMultipleTones: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
    ) {

        // Branches are checked in order, so an agotado product shows the stock notice even when
        // its codigoEstrategia is "2003".
        when {
            product.agotado -> {

                // The warning icon and the message are centred together as one row in the column.
                Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_warning),
                        contentDescription = null,
                        modifier = Modifier
                            .size(couple_internal_spacing)
                            .align(Alignment.CenterVertically),
                        tint = primary
                    )

                    Text(
                        text = "No hay stock disponible",
                        modifier = Modifier
                            .padding(
                                start = half_internal_spacing,
                                end = quarter_internal_spacing,
                            )
                            .align(Alignment.CenterVertically),
                        style = textSmall,
                        color = primary,
                        maxLines = 1,
                    )

                }

                Spacer(modifier = Modifier.height(xs_vertical_spacing))


                // flagAvisame swaps the action button for an outlined "Aviso pendiente" button
                // whose click handler is empty, so tapping it does nothing.
                if(product.flagAvisame) {
                    AppButton(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight()
                            .semantics { },
                        text = "Aviso pendiente",
                        filled = false,
                        textColor = text_light_grey,
                        containerColor = white
                    ) {
                    }
                } else{
                    // The label comes from buttonTitle, so the caller decides what this filled
                    // button says for a product without stock.
                    AppButton(
                        modifier = Modifier.fillMaxWidth().height(xxl_vertical_spacing)
                            .semantics { },
                        text = buttonTitle,
                        filled = true,
                        containerColor = primary,
                    ) { onAgregar?.invoke() }
                }

                // The "Ofertas similares" link depends only on isAvisoCeroBtn, so it can appear
                // under either button above.
                if (isAvisoCeroBtn) {
                    Spacer(modifier = Modifier.height(monuple_internal_spacing))

                    Text(
                        text = "Ofertas similares",
                        style = buttonMediumUnderlineStyle.copy(
                            color = primary
                        ),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = monuple_internal_spacing_2)
                            .clickable {
                                // The whole full-width text row is the tap target, and nothing
                                // happens if no handler was passed.
                                onOfertasSimilaresClick?.invoke()
                            },
                    )
                }
            }

            // Only the exact string "2003" takes this branch. Any other code, including null,
            // falls through to the else branch.
            product.codigoEstrategia == "2003" -> {

                // A tono list with one entry, or a null list, goes to the plain "Elegir opción"
                // button below instead of the tone flow.
                if (product.tonos!=null && product.tonos.size > 1 ) {


                    // The button here only needs the count to parse as an integer, unlike the else
                    // branch, which needs it to be exactly 0. If the text is not numeric (for
                    // example ""), this branch draws nothing.
                    if(productCount.value.toIntOrNull()!=null) {

                        // The remaining-units hint shows only when stock is positive and the
                        // strategy type is exactly "LIQ". For example, stockDisponible 3 reads
                        // "Solo quedan 3 unidades".
                        if (product.stockDisponible > 0 && product.codigoTipoEstrategia=="LIQ") {
                            Text(
                                text = "Solo quedan " + product.stockDisponible + " unidades",
                                style = textSmall,
                                color = primary,
                                maxLines = 1,
                                modifier = Modifier
                                    .padding(
                                        start = half_internal_spacing,
                                        end = quarter_internal_spacing,
                                    )
                                    .align(Alignment.CenterHorizontally)
                            )
                            Spacer(modifier = Modifier.height(xs_vertical_spacing))
                        }

                        // Both hasMultipleTones and a non-empty DescripcionNivel are needed for
                        // the "Elegir opción" label. Otherwise the label is "Agregar", but both
                        // buttons make the same handleTonoSelection call.
                        if (hasMultipleTones && product.DescripcionNivel != null && product.DescripcionNivel != "") {
                            AppButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(xxl_vertical_spacing)
                                    .semantics { },
                                text = "Elegir opción",
                                filled = true,
                                containerColor = primary
                            ) {
                                // toneRequired = true is passed only in this "2003" branch. The
                                // branches below rely on that parameter's default.
                                handleTonoSelection(
                                    product.sap,
                                    selectedProductTone,
                                    onCountSelect,
                                    productCount,
                                    isInvalid,
                                    toneRequired = true
                                )
                            }

                        }
                        else{
                            AppButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(xxl_vertical_spacing),
                                text = "Agregar"
                            ) {
                                handleTonoSelection(
                                    product.sap,
                                    selectedProductTone,
                                    onCountSelect,
                                    productCount,
                                    isInvalid,
                                    toneRequired = true
                                )
                            }
                        }

                    }
                }
                else{
                    // With fewer than two tonos, no count or tone handling happens here. The tap
                    // is handed to onElegirClick unchanged.
                    AppButton(
                        modifier = Modifier.fillMaxWidth().height(xxl_vertical_spacing)
                            .semantics { },
                        text = "Elegir opción",
                        filled = true,
                        containerColor = primary
                    ) {
                        onElegirClick?.invoke()
                    }
                }
            }

            else -> {
                // The null check is implied by the comparison, so only the text "0" enters here.
                // "" or "abc" parse to null and "2" is non-zero, so all of those fall to the else
                // branch.
                if(productCount.value.toIntOrNull()!=null && productCount.value.toIntOrNull() == 0){

                    // Same remaining-units hint as in the "2003" branch, shown above the add
                    // button while the count is 0.
                    if (product.stockDisponible > 0 && product.codigoTipoEstrategia=="LIQ") {
                        Text(
                            text = "Solo quedan " + product.stockDisponible + " unidades",
                            style = textSmall,
                            color = primary,
                            maxLines = 1,
                            modifier = Modifier
                                .padding(
                                    start = half_internal_spacing,
                                    end = quarter_internal_spacing,
                                )
                                .align(Alignment.CenterHorizontally)
                        )
                        Spacer(modifier = Modifier.height(xs_vertical_spacing))
                    }

                    // As in the "2003" branch, this condition changes only the label. Both buttons
                    // call handleTonoSelection with the same arguments.
                    if (hasMultipleTones && product.DescripcionNivel != null && product.DescripcionNivel != "") {
                        AppButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(xxl_vertical_spacing)
                                .semantics { },
                            text = "Elegir opción",
                            filled = true,
                            containerColor = primary
                        ) {
                            // No toneRequired is passed here, so handleTonoSelection uses its
                            // default for products outside the "2003" strategy.
                            handleTonoSelection(
                                product.sap,
                                selectedProductTone,
                                onCountSelect,
                                productCount,
                                isInvalid
                            )
                        }

                    }
                    else{
                        AppButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(xxl_vertical_spacing)
                                .semantics { },
                            text = "Agregar"
                        ) {
                            handleTonoSelection(
                                product.sap,
                                selectedProductTone,
                                onCountSelect,
                                productCount,
                                isInvalid
                            )
                        }
                    }

                }
                else {
                    // A non-zero or non-numeric count with a non-empty DescripcionNivel on a
                    // multi-tone product shows a fixed "Elegido" badge with an empty click handler
                    // instead of a counter.
                    if (hasMultipleTones && product.DescripcionNivel != null && product.DescripcionNivel != "") {
                        // The state passed in is remembered as true and never changed here, so the
                        // badge keeps one look while this branch stays in composition.
                        AppButtonWithIcon(
                            modifier = Modifier.semantics { }.fillMaxWidth().height(xxl_vertical_spacing).padding(bottom = half_internal_spacing),
                            buttonTitle = "Elegido",
                            iconRes = R.drawable.ic_check_circle,
                            isPrimary = true,
                            startColor = light_green,
                            customColor = text_success_green,
                            state = remember { mutableStateOf(true) }
                        ) {
                        }

                    } else {
                        // The counter edits the same productCount this function reads. If the
                        // counter sets it back to "0", the next recomposition replaces it with the
                        // "Agregar" path above.
                        ATCCounter(
                            productCount = productCount,
                            onCountSelect = onCountSelect,
                            onCountChange = onCountChange
                        )
                    }
                }
            }
        }
    }
}
// --- ATCCounter ---

@Composable
fun ATCCounter(
    productCount: MutableState<String>,
    onCountSelect: ((Int, MutableList<ProductCUVOpcion>, () -> Unit) -> Unit)? = null,
    onCountChange: ((Int, () -> Unit) -> Unit)? = null,
    fillWidth: Boolean = true
) {
    // isFocused feeds enabled on the text field, so typing is only possible after a tap on the row
    // has turned it on.
    val isFocused = remember { mutableStateOf(false) }
    // isFirst is set true on a row tap and false on each typed change. Nothing in this function
    // reads it.
    val isFirst = remember { mutableStateOf(false) }
    // The same interaction source is used by the text field and by the row's clickable, so both
    // report their presses through one source.
    val interactionSource = remember { MutableInteractionSource() }
    // job holds the last coroutine launched by the minus or plus labels. It is kept in remembered
    // state so the next tap can cancel it even after a recomposition.
    var job by remember { mutableStateOf<Job?>(null) }
    var modifier: Modifier = Modifier
    // fillWidth is true by default. Passing false leaves the counter only as wide as its content
    // and padding.
    if (fillWidth)
        modifier = modifier.fillMaxWidth()

    // onValueChange copies typed text straight into productCount with no numeric check. The Number
    // keyboard is only a hint, and later reads fall back to 0 through toIntOrNull.
    BasicTextField(
        interactionSource = interactionSource,
        value = productCount.value,
        onValueChange = { newValue ->
            isFirst.value = false
            productCount.value = newValue
        },
        modifier = modifier
            .height(xxl_vertical_spacing)
            .padding(
                start = half_internal_spacing,
                end = half_internal_spacing,
            ).semantics{ },
        enabled = isFocused.value,
        textStyle = buttonMediumStyle.copy(
            color = primary,
            textAlign = TextAlign.Center
        ),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = null),
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        decorationBox = @Composable { innerTextField ->
            val scope = rememberCoroutineScope()
            // Runs the count update in a new job, cancelling any pending one.
            val changeCount: (Int) -> Unit = { step ->
                val newCount = (productCount.value.toIntOrNull() ?: 0) + step
                job?.cancel()
                job = scope.launch {
                    // onCountChange is a plain function type, so the launched body has no
                    // suspension point, and cancel only stops a launch that has not started
                    // running yet. The count is written only if the callback invokes its lambda.
                    // For example, "3" with minus becomes 2, "" with plus becomes 1, and "0" with
                    // minus becomes -1, since no lower bound is applied here.
                    onCountChange?.invoke(newCount) {
                        productCount.value = newCount.toString()
                    }
                }
            }
            // The row's own click handler covers its whole area, while the minus and plus labels
            // carry their own clickable, so taps on them go to changeCount instead.
            Row(
                modifier = Modifier
                    .clickable(interactionSource = interactionSource, indication = null) {
                        // Each row tap flips isFocused, so alternate taps enable and disable
                        // editing.
                        isFocused.value = isFocused.value.not()
                        isFirst.value = true
                        // onCountSelect gets the parsed count, or 0 when the text is not a number,
                        // plus a new empty list. The lambda after it is the callback the receiver
                        // may call when done.
                        onCountSelect?.invoke(
                            productCount.value.toIntOrNull() ?: 0,
                            mutableListOf<ProductCUVOpcion>()
                        ) {
                            // When that callback runs with a count that is empty, non-numeric or
                            // zero, the text is set to "0" and editing is switched back off.
                            // Example: the text is "", a tap enables editing, and the callback
                            // then stores "0" and disables editing again.
                            if ((productCount.value.toIntOrNull() ?: 0) == 0) {
                                productCount.value = "0"
                                isFocused.value = isFocused.value.not()
                            }
                        }
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The minus label steps the count down by one through changeCount and does not
                // itself check for a lower bound.
                Text(
                    text = "-",
                    color = primary,
                    modifier = Modifier
                        .padding(start = half_internal_spacing)
                        .clickable { changeCount(-1) }
                )
                // weight(1f) gives the text field all the width left between the two labels and
                // centres it there.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    innerTextField()
                }
                // The plus label steps the count up by one through the same cancel-then-launch
                // path as the minus label.
                Text(
                    text = "+",
                    color = primary,
                    modifier = Modifier
                        .padding(end = half_internal_spacing)
                        .clickable { changeCount(1) }
                )
            }
        }
    )

}
