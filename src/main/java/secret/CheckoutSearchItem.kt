/*
 * Lazy-list item that draws the checkout's numeric search field inside a padded, background-filled
 * box. The placeholder and current value come from the order screen model, and the field's
 * semantics come from CheckoutSearchSemantics. Value changes go to CuvSearchKeyboardAction, built
 * from the intent callback and the keyboard controller. Taps go to CuvSearchVisibilityHandler,
 * which holds the caller's searchText state. Both handlers are remembered, so they are rebuilt
 * only when their keys change.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType

import com.oblavan.capabilities.presentation.theme.bg_color
import com.oblavan.capabilities.presentation.theme.cornerRadiusLarge
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.view.elements.CuvSearchTextField

/**
 * initialText seeds the field's query state only on first composition, because that remember has
 * no keys and later values of initialText are not picked up.
 */
@Composable
internal fun LazyItemScope.CheckoutSearchItem(
    model: OrderScreenDataModel,
    onTextChanged: (OrderIntent) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    initialText: String,
    searchText: MutableState<String>,
) {
    // Setting propagateMinConstraints to false lets the search field measure at its own size
    // instead of being stretched to the box's minimum constraints.
    Box(
        modifier = Modifier
            .background(bg_color)
            .padding(couple_internal_spacing),
        propagateMinConstraints = false,
    ) {
        // The Number keyboard type brings up a numeric keypad for the search query.
        CuvSearchTextField(
            sectionLabel = "",
            placeholderText = model.textFieldPlaceholderText,
            textValue = model.cuvTextFieldState,
            keyboardType = KeyboardType.Number,
            modifier = Modifier
                .background(white, RoundedCornerShape(cornerRadiusLarge))
                .semantics(false, CheckoutSearchSemantics),
            searchQuery = remember { mutableStateOf(initialText) },
            onSearchValueChanged = remember(onTextChanged, keyboardController) {
                // Keyed on both the callback and the keyboard controller, so a change to either
                // builds a new handler instead of reusing one that holds old references.
                CuvSearchKeyboardAction(onTextChanged, keyboardController)
            },
            onTappedCallback = remember(onTextChanged) {
                // Keyed only on onTextChanged, so the handler keeps the searchText state it was
                // first built with until the callback itself changes.
                CuvSearchVisibilityHandler(
                    searchState = searchText,
                    onVisibilityChange = onTextChanged,
                )
            },
        )
    }
}
