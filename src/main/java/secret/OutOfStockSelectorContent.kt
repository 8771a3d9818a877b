/*
 * Renders a panel that lets the user pick order items from a list and then either close it or
 * reject the picked items. The selection and the error flag are MutableState objects owned by the
 * caller, so this composable holds no state of its own and the caller can read or reset both.
 * Tapping a row or its checkbox adds or removes that item in the selection and hides the error.
 * The reject button shows the error row when nothing is picked and otherwise passes the current
 * selection to onReject. The close icon only calls onClose and leaves the selection and the error
 * flag as they are.
 */
package secret

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.divider_color_2
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.selected_stroke_color
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.text_primary
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXXLarge
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width

/**
 * Products are expected to stay in a stable order across recompositions, because rows are keyed by
 * position rather than by item.
 */
@Composable
fun OutOfStockSelectorContent(
    products: List<OrderItem>,
    onReject: (List<OrderItem>) -> Unit,
    onClose: () -> Unit,
    selectedState: MutableState<List<OrderItem>>,
    showErrorState: MutableState<Boolean>
) {
    Box(
        modifier = Modifier
            .background(white)
    )
    {
        Column {
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = couple_internal_spacing,
                    vertical = couple_internal_spacing
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                // The weight makes the title column take all the width the icon leaves, so the
                // close icon sits at the end of the row.
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
                    Text(
                        "Elige 1 oferta",
                        style = h6
                    )
                    Text(
                        "Para avisarte sobre su disponibilidad:",
                        style = body1
                    )
                }
                // The click has no visual indication, and its interaction source is remembered so
                // the same instance is reused across recompositions.
                Icon(
                    painter = painterResource(R.drawable.close),
                    contentDescription = "Close Icon",
                    modifier = Modifier
                        .size(triple_internal_spacing)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onClose() }
                        .semantics {
                            // The semantics give the icon a button role and a spoken label for
                            // screen readers.
                            role = Role.Button
                            text = AnnotatedString(
                                "Cerrar"
                            )
                        }
                )
            }

            Divider(
                thickness = xxs_stroke_width,
                color = divider_color_2
            )

            // Weight lets the list take only the height left by the header, dividers, button and
            // error row, so those stay on screen while the list scrolls.
            LazyColumn(
                modifier = Modifier
                    .padding(
                        horizontal = couple_internal_spacing
                    )
                    .weight(1f)
            ) {
                // The key is the index, so if the products list is reordered, rows are matched to
                // their old positions, not to the same items.
                itemsIndexed(products, key = { index, _ -> index }) { index, product ->
                    val isSelected = product in selectedState.value
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Assigning a new list is what triggers recomposition. For
                                // example, with selection [A], tapping B gives [A, B], and tapping
                                // A then gives [B]. Removal with minus drops only the first equal
                                // element.
                                if (isSelected) selectedState.value = selectedState.value - product
                                else selectedState.value = selectedState.value + product

                                // Any change to the selection hides the empty-selection error.
                                showErrorState.value = false
                            }
                            .semantics {
                                contentDescription = "Select item"
                                role = Role.RadioButton
                                // The spoken state follows the same isSelected value that drives
                                // the border and the checkbox.
                                stateDescription = if (isSelected) "Selected" else "Unselected"
                            }
                            .then(
                                if (isSelected) Modifier.border(
                                    BorderStroke(
                                        xxs_stroke_width,
                                        selected_stroke_color
                                    )
                                ) else Modifier
                            ), verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The checkbox runs the same toggle as the row click, so both give the
                        // same result.
                        Checkbox(
                            isSelected,
                            onCheckedChange = {
                                if (isSelected) selectedState.value = selectedState.value - product
                                else selectedState.value = selectedState.value + product
                                showErrorState.value = false
                            },
                            colors = CheckboxDefaults.colors(
                                checkedColor = text_primary,
                                uncheckedColor = text_primary,
                                checkmarkColor = white
                            )
                        )
                        // Each order item is converted before display, and the shared item view is
                        // told it is shown in the out-of-stock sheet.
                        val item = parseInventoryDataItem(product)
                        DynamicInventoryItemViewForImmediate(item, isOosBottomSheet = true)
                    }

                    // Dividers go only between rows, so none follows the last item.
                    if (index != products.lastIndex) {
                        Divider(
                            thickness = xxs_stroke_width,
                            color = divider_color_2
                        )
                    }
                }

            }

            // This divider separates the scrolling list from the fixed button area below it.
            Divider(
                thickness = xxs_stroke_width,
                color = divider_color_2
            )
            Spacer(Modifier.height(couple_internal_spacing))
            // The click never calls onReject with an empty list: an empty selection only sets the
            // error flag.
            AppButton(
                modifier = Modifier
                    .padding(horizontal = couple_internal_spacing)
                    .padding(bottom = monuple_internal_spacing)
                    .height(verticalSpacingXXXLarge)
                    .fillMaxWidth()
                    .semantics { contentDescription = "Reject Button" },
                text = "Rechazar",
                true,
                onClick = {
                    if (selectedState.value.isEmpty()) showErrorState.value = true
                    else onReject(selectedState.value)
                }
            )

            // The error row stays visible until a row or checkbox changes the selection, because
            // this composable resets the flag nowhere else.
            if (showErrorState.value == true) {
                Spacer(modifier = Modifier.height(half_internal_spacing))
                Row(
                    modifier = Modifier.padding(
                        start = couple_internal_spacing,
                        bottom = monuple_large_internal_spacing
                    ),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The icon has no content description because the text beside it carries the
                    // message.
                    Icon(
                        painter = painterResource(R.drawable.ic_alert),
                        contentDescription = null,
                        tint = text_error_red
                    )
                    Text(
                        text = "Selecciona por lo menos un pedido para continuar",
                        modifier = Modifier.padding(start = half_internal_spacing_2),
                        color = text_error_red,
                        style = inputLabelStyle
                    )
                }
            }
        }
    }
}
