/*
 * Shows an always-enabled icon button whose click runs an IconButtonAction built from the stroke
 * colour, both count states and the add-to-cart callback. Its icon comes from DecreaseCountIcon
 * fed with the same count state, its content colour is primary, and a non-merging semantics block
 * labels it.
 */
package secret

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.oblavan.capabilities.presentation.theme.primary

/**
 * The MutableState objects themselves are passed, not their current values, so what is read or
 * written at click time is up to IconButtonAction and DecreaseCountIcon.
 */
@Composable
fun AtcCounterIconButton(
    addToCart: (Any?, Any?) -> Unit,
    count: MutableState<Int>,
    productQuantity: MutableState<Int>,
    strokeColor: Long,
) {
    // onClick is remembered keyed on strokeColor, count, productQuantity and addToCart,
    // so a change to any of them builds a new action.
    IconButton(
        onClick = remember(
            strokeColor,
            count,
            productQuantity,
            addToCart,
        ) {
            IconButtonAction(
                strokeColor,
                count,
                productQuantity,
                addToCart,
            )
        },
        Modifier.semantics(
            false,
            HomeProductAddButtonSemantics,
        ),
        true,
        IconButtonDefaults.iconButtonColors(
            contentColor = primary,
        ),
        content = DecreaseCountIcon(count),
    )
}
