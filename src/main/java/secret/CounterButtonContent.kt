/*
 * Draws one button of a quantity counter whose value is held as a string state. Kind 0 gives the
 * decrease button and any other kind gives the increase button. Both send clicks through
 * ClickHandler with the shared state and callback, each with its own numeric tag.
 */
package secret

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.theme.primary

class CounterButtonContent(
    private val countState: MutableState<String>,
    private val onClick: () -> Unit,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The increase button is enabled only while the text parses as an Int below 99. For
        // example, "98" enables it, while "99", "" or "abc" disable it. Its disabled colour
        // matches its enabled colour.
        when (kind) {
            // The decrease button is always enabled, and no lower bound is checked here.
            0 ->
                IconButton(
                    onClick = ClickHandler(countState, onClick, 6),
                    enabled = true,
                    colors =
                        IconButtonDefaults.iconButtonColors(
                            contentColor = primary,
                        ),
                    content = DecreaseIconContent2(countState),
                )

            else ->
                IconButton(
                    onClick = ClickHandler(countState, onClick, 7),
                    enabled =
                        !(
                            countState.value.toIntOrNull() == null ||
                                countState.value.toInt() >= 99
                        ),
                    colors =
                        IconButtonDefaults.iconButtonColors(
                            contentColor = primary,
                            disabledContentColor = primary,
                        ),
                    content = IncrementIconContent2,
                )
        }
    }
}
