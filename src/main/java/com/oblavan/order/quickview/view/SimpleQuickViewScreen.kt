/*
 * Shows a quick-view panel for one cart line item. It displays the item's name, label, unit price
 * and subtotal above a quantity stepper and a Modificar button. The caller supplies the view
 * state, an intent callback and the view model, whose loader flow drives the progress indicator.
 * Quantity changes stay in a remembered local counter until Modificar sends them as an update
 * intent. Stepping below one unit instead opens a delete confirmation sheet, and confirming it
 * sends a remove intent.
 */
package com.oblavan.order.quickview.view

import com.oblavan.capabilities.util.AnalyticsSectionStack
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.ConfirmDeleteBottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.*
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.quickview.intent.QuickViewIntent
import com.oblavan.order.quickview.intent.QuickViewViewStates
import com.oblavan.order.quickview.viewModels.QuickViewViewModel

/**
 * Stateless apart from the remembered values below: every cart change leaves through userIntent,
 * and the view model is read only for its loader state.
 */
@Composable
fun SimpleQuickViewScreen(
    state: QuickViewViewStates.SimplifiedQuickViewData,
    userIntent: (QuickViewIntent) -> Unit,
    viewModel: QuickViewViewModel,
    ) {
    // apply and with bring the state and its orderListItem members into scope unqualified, so
    // cantidad, descripcionProd, unitPrice and importeTotal below all come from that item, and
    // this@with is the item itself.
    state.apply {
        with(data.orderListItem) {
            // Both stepper icons share this interaction source, and with indication set to null
            // further down, neither tap draws a ripple.
            val source = remember { MutableInteractionSource() }
            // Controls whether the delete confirmation sheet is composed; it survives
            // recomposition, so the sheet stays open until one of its callbacks clears the flag.
            val showDialog = remember { mutableStateOf(false) }
            // Keyed on cantidad, so a new state carrying a different stored quantity rebuilds the
            // counter from it, discarding any unsent local steps; the same quantity keeps the
            // user's edits across recompositions.
            val count = remember(cantidad) {
                // A null cantidad goes through CommonExtensions.getValueOrZero before seeding the
                // counter.
                mutableIntStateOf(with(CommonExtensions) { cantidad.getValueOrZero() })
            }
            // Only flips the flag; the sheet appears on the next recomposition when the check
            // below sees it set.
            val openDeleteConfirmation = { showDialog.value = true }
            if (showDialog.value) {
                // Arguments are positional: the message naming the product, the action label, then
                // two callbacks, so swapping the lambdas would make the plain close path send a
                // removal.
                ConfirmDeleteBottomSheet(
                    "¿Deseas eliminar $descripcionProd de tu carrito?", "Si, eliminar",
                    {
                        // Closing this way leaves the counter at its current value, so the item
                        // stays in the cart.
                        showDialog.value = false
                    },
                    {
                        // The flag is cleared before the intent is sent, so the sheet is gone
                        // regardless of how the removal is handled.
                        showDialog.value = false
                        // The local counter is not changed here; any new quantity or removal
                        // reaches the screen only through new state.
                        userIntent(QuickViewIntent.RemoveFromCart())
                    })
            }
            // The outer column wraps the padded, full-height content column, whose height lets the
            // weighted spacer below push the controls down.
            Column {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(
                            start = couple_internal_spacing,
                            top = couple_internal_spacing,
                            end = couple_internal_spacing
                        )
                ) {
                    // Loader
                    RoundedCircularProgressBarComponent(visible = viewModel.loader.collectAsState().value)

                    //QuickViewHeading
                    Text(text =descripcionProd.getValueOrEmpty(), style = h6)

                    //QuickViewSubtitle
                    Text(
                        text = etiquetaProducto.getValueOrEmpty(),
                        modifier = Modifier.padding(
                            top = couple_internal_spacing,
                            end = monuple_internal_spacing
                        ),
                        style = subtitle3,
                    )
                    //Costo Unitario and Subtotal
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(top = monuple_internal_spacing),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                    ) {
                        // The two price columns each take weight 1f, so they split the row width
                        // equally around the divider.
                        Column(
                            modifier = Modifier.weight(1f).fillMaxWidth(),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // maxLines 2 on these texts keeps the two columns from growing
                            // unevenly tall on narrow screens.
                            Text(text = "Para tu cliente",
                                style = body3.copy(color = text_black),
                                textAlign = TextAlign.Start,
                                maxLines = 2)
                            // Unit price comes straight from the item, formatted by
                            // getFormattedPrice; it does not depend on the local count.
                            Text(text = unitPrice.getFormattedPrice(),
                                style = body2.copy(color = text_black),
                                textAlign = TextAlign.Start,
                                maxLines = 2)
                        }
                        // Height and width are set explicitly so this divider draws as a short
                        // vertical rule between the columns rather than a horizontal line.
                        Divider(
                            modifier = Modifier
                                .height(xml_vertical_spacing)
                                .width(strokeWidthSmall),
                            color = outline_disabled
                        )
                        // Start padding keeps the subtotal text clear of the divider.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(start = couple_internal_spacing),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(text = "Subtotal",
                                style = body3.copy(color = text_black),
                                textAlign = TextAlign.Start,
                                maxLines = 2)
                            // The subtotal is importeTotal from state, not recomputed from the
                            // local counter, so stepping the quantity leaves it unchanged until
                            // updated state arrives.
                            Text(text = importeTotal.getFormattedPrice(),
                                style = body2.copy(color = text_black),
                                textAlign = TextAlign.Start,
                                maxLines = 2)
                        }
                    }
                    // The weighted spacer takes all leftover height, keeping the stepper row at
                    // the bottom. Modificar sends UpdateCartCheckout with the item, the local
                    // count, a flag for count above the stored cantidad (null read as 0), and the
                    // current analytics section. For cantidad 3: a count of 5 sends true, 3 or 2
                    // sends false.
                    Spacer(modifier = Modifier.weight(1f))

                    // Quantity Selection & Edit button
                    Row (
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = s_vertical_spacing_2,
                                bottom = monuple_large_internal_spacing
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Bordered stepper. Minus decrements, but at a count of one or less it
                        // shows the recycle-bin icon and opens the delete confirmation instead, so
                        // the counter never drops below one from here. Example: 2, tap minus,
                        // becomes 1 and switches icon; tap again opens the sheet. Plus increments
                        // with no upper limit.
                        Row(
                            modifier = Modifier
                                .border(
                                    xxs_stroke_width,
                                    md_theme_light_primary,
                                    RoundedCornerShape(smm_corner_radius)
                                )
                                .padding(vertical = monuple_internal_spacing_2),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Decrease product count button
                            Icon(
                                painter = if (count.intValue <= 1) painterResource(id = R.drawable.ic_recyclebin)
                                    else painterResource(id = R.drawable.ic_minus),
                                contentDescription = "Decrease product count",
                                modifier = Modifier
                                    .padding(horizontal = monuple_large_internal_spacing)
                                    .size(internalSpacingLarge)
                                    .clickable(
                                        interactionSource = source,
                                        indication = null,
                                        onClick = {
                                            // At the last unit the product is removed after confirmation
                                            if (count.intValue <= 1) openDeleteConfirmation()
                                            else count.intValue--
                                        }
                                    ),
                                tint = md_theme_light_primary
                            )

                            // Product Quantity
                            Text(
                                text = count.intValue.toString(),
                                modifier = Modifier.padding(horizontal = monuple_large_internal_spacing),
                                color = md_theme_light_primary,
                                style = buttonMediumStyle,
                            )

                            // Increase product count button
                            Icon(
                                painter = painterResource(id = R.drawable.ic_add),
                                contentDescription = "Increase product count",
                                modifier = Modifier
                                    .padding(horizontal = monuple_large_internal_spacing)
                                    .clickable(
                                        interactionSource = source,
                                        indication = null,
                                        onClick = { count.intValue++ }
                                    ),
                                tint = md_theme_light_primary
                            )
                        }
                        // Modificar (Edit) Button
                        AppButton(
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = monuple_internal_spacing_2),
                            text = "Modificar",
                            onClick = {
                                userIntent(
                                    QuickViewIntent.UpdateCartCheckout(
                                        this@with,
                                        count.intValue,
                                        count.intValue > (cantidad ?: 0),
                                        AnalyticsSectionStack.getCurrentAnalyticsSection()
                                    )
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}
