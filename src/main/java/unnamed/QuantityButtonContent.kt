/*
 * Renders one of two icon buttons for a String count state. Kind 0 gives the decrement button, and
 * any other kind gives the increment button. Each remembers a QuantityChangeAction keyed on state
 * and onChange, so the same action survives recomposition and is rebuilt only when either key
 * changes. A click runs that action, which reports the proposed count through onChange rather than
 * editing the state here.
 */
package unnamed

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.text_disabled

@Composable
fun QuantityButtonContent(
    state: MutableState<Any?>,
    onChange: ((Int, () -> Any?) -> Unit)?,
    kind: Int,
) {
    when (kind) {
        0 -> {
            val action =
                remember(state, onChange) {
                    // Kind 1 of QuantityChangeAction proposes the count minus one.
                    QuantityChangeAction(state, onChange, 1)
                }
            // This button is always enabled. The action itself skips non-numeric and non-positive
            // counts.
            IconButton(
                onClick = { action() },
                enabled = true,
                colors =
                    IconButtonDefaults.iconButtonColors(
                        contentColor = primary,
                    ),
            ) { DecreaseIconContent(state) }
        }

        else -> {
            val action =
                remember(state, onChange) {
                    // Kind 2 proposes the count plus one.
                    QuantityChangeAction(
                        kind = 2,
                        state = state,
                        onChange = onChange,
                    )
                }
            // With the count "98" the button is enabled, while "99" or "x" disables it. The state
            // must be a String, or the cast throws during composition.
            IconButton(
                onClick = { action() },
                // Increasing is disabled for non-numeric counts and from 99 on
                enabled =
                    !(
                        (state.value as String).toIntOrNull() == null ||
                            (state.value as String).toInt() >= 99
                    ),
                colors =
                    IconButtonDefaults.iconButtonColors(
                        contentColor = primary,
                        disabledContentColor = text_disabled,
                    ),
            ) { ProductListingCardSingletons.lambda1() }
        }
    }
}
