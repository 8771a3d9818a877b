/*
 * Draws one of two icon buttons for a mini card, both in the primary color, and uses kind to
 * choose the click action and the icon. The quantity state, expanded state, product id and product
 * are passed to a click action that is rebuilt on each composition. The caller's onClick is cast
 * to a three-argument or four-argument function to match that action.
 */
package secret

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.text_disabled
import com.oblavan.home.search.view.elements.`ComposableSingletons$MiniSLPCardKt`

/**
 * Icon button of a mini SLP card. Kind 0 is always enabled; any other kind is enabled
 * only while the quantity is a number below 99.
 */
internal class MiniSLPCardIconButton(
    private val quantityState: MutableState<String>,
    private val expandedState: MutableState<Boolean>,
    private val productId: Long,
    private val onClick: Function<*>,
    private val product: Product,
    private val kind: Int,
) {
    @Composable
    public operator fun invoke() {
        when (kind) {
            // Kind 0 shows the decrease-count icon bound to the quantity state, and onClick must
            // be a Function3 or the cast throws.
            0 -> IconButton(
                onClick = MiniSLPCardClickAction(
                    quantityState,
                    expandedState,
                    productId,
                    onClick as Function3<*, *, *, *>,
                    product,
                ),
                enabled = true,
                colors = IconButtonDefaults.iconButtonColors(
                    contentColor = primary,
                ),
            ) {
                DecreaseCountIconContent(quantityState)()
            }
            else -> {
                // Reading the state value here makes this branch recompose whenever the quantity
                // text changes, so the enabled flag stays current.
                val quantityText = quantityState.value
                val intValue = quantityText.toIntOrNull()
                // Example: "98" parses and enables the button, while "99" or a non-numeric text
                // such as "abc" disables it.
                val enabled = intValue != null && intValue < 99
                // Here onClick must be a Function4 for the cast to succeed, and the disabled color
                // shows while the button is disabled.
                IconButton(
                    onClick = MiniSLPCardClickAction2(
                        quantityState,
                        expandedState,
                        productId,
                        onClick as Function4<*, *, *, *, *>,
                        product,
                    ),
                    enabled = enabled,
                    colors = IconButtonDefaults.iconButtonColors(
                        contentColor = primary,
                        disabledContentColor = text_disabled,
                    ),
                ) {
                    `ComposableSingletons$MiniSLPCardKt`.`lambda-1`()
                }
            }
        }
    }
}
