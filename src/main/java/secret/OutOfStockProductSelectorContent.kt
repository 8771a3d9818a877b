/*
 * Shows the remind-me flow for out-of-stock products as one composable that switches between two
 * views. It uses two MutableStates owned by the caller: selectedProduct holds the chosen row, and
 * showConfirmation says whether the confirmation replaces the list. Tapping a row writes
 * selectedProduct, the button sets showConfirmation, and the confirmation's back action clears it.
 * Because the caller holds both values, they survive recomposition. A preview function fills
 * OutOfStockProductSelector with two empty products.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.outofstocck.OutOfStockConfirmation
import com.oblavan.capabilities.presentation.reusableComponents.outofstocck.OutOfStockProductSelector
import com.oblavan.capabilities.presentation.reusableComponents.product.ProductItemSingleSelection
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.divider_color_2
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXXLarge
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width

/**
 * Content of the remind-me selector: a single-choice list of the out-of-stock products. The
 * button asks for confirmation of the chosen product; accepting it hands the product to onConfirm,
 * dismissing the confirmation goes back to the list. The close icon runs onDismiss.
 */
@Composable
fun OutOfStockSelectorContent(
    onConfirm: (Product) -> Unit,
    onDismiss: () -> Unit,
    products: List<Product>,
    selectedProduct: MutableState<Product?>,
    showConfirmation: MutableState<Boolean>
) {
    // Reading the value once gives a non-null local for the confirmation's callbacks, so onConfirm
    // passes this snapshot instead of reading the state again when tapped.
    val selected = selectedProduct.value
    // The confirmation appears only when both conditions hold; if showConfirmation is true but
    // nothing is selected, the list is drawn instead.
    if (showConfirmation.value && selected != null) {
        OutOfStockConfirmation(
            selected,
            { showConfirmation.value = false },
            { onConfirm(selected) }
        )
        // Returning here stops the list from being composed underneath the confirmation.
        return
    }
    Column(modifier = Modifier.background(white)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = couple_internal_spacing, vertical = couple_internal_spacing),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // Weight 1 gives the title column all the free width in the row, which keeps the close
            // icon pinned at the end.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
                Text("Elige 1 oferta", style = h6)
                Text("Para avisarte sobre su disponibilidad:", style = body1)
            }
            // With indication null the tap shows no ripple; the interaction source is remembered
            // so it lasts across recompositions.
            Icon(
                painter = painterResource(R.drawable.close),
                contentDescription = "Close Icon",
                modifier = Modifier
                    .size(triple_internal_spacing)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onDismiss() }
            )
        }
        Divider(thickness = xxs_stroke_width, color = divider_color_2)
        // With fill = false the list takes no more than the height left over, so a short list
        // shrinks and the button sits right under it.
        LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
            // Rows are keyed by position, so the two equal empty products in the preview still get
            // distinct keys.
            itemsIndexed(products, key = { index, _ -> index }) { index, product ->
                ProductItemSingleSelection(
                    product,
                    { selectedProduct.value == product },
                    { selectedProduct.value = product }
                )
                // Dividers go only between rows. With three products, indexes 0 and 1 get one and
                // index 2 (lastIndex) gets none, because the divider after the list closes it.
                if (index != products.lastIndex) {
                    Divider(thickness = xxs_stroke_width, color = divider_color_2)
                }
            }
        }
        Divider(thickness = xxs_stroke_width, color = divider_color_2)
        Spacer(Modifier.height(couple_internal_spacing))
        // enabledState is rebuilt whenever selected changes, so the button turns on after the
        // first pick; onClick checks the selection again before opening the confirmation.
        AppButton(
            modifier = Modifier
                .padding(horizontal = couple_internal_spacing)
                .padding(bottom = monuple_internal_spacing)
                .height(verticalSpacingXXXLarge)
                .fillMaxWidth()
                .semantics { contentDescription = "Remind Me Button" },
            text = "Avísame",
            enabledState = remember(selected) { androidx.compose.runtime.mutableStateOf(selected != null) },
            onClick = { if (selectedProduct.value != null) showConfirmation.value = true }
        )
    }
}

/** Preview of the selector with two empty products and no-op callbacks. */
@Composable
fun OutOfStockProductSelectorPreviewContent() {
    // The list gets two Product.emptyValue entries and no-op callbacks.
    OutOfStockProductSelector(
        listOf(Product.emptyValue, Product.emptyValue),
        {},
        {}
    )
}
