/*
 * Chevron for a tone dropdown that points up while expanded and down while collapsed. It is
 * labelled with the tone name for accessibility.
 */
package secret

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R

class ToneSelectorChevronIcon(
    private val expandedState: MutableState<Boolean>,
    private val toneName: String
) {
    @Composable
    operator fun invoke() {
        // Reading expandedState.value during composition subscribes this icon to the state, so
        // toggling it recomposes the icon with the other drawable.
        Icon(
            painter = painterResource(
                id = if (expandedState.value) {
                    R.drawable.ic_chevron_up
                } else {
                    R.drawable.ic_chevron_down
                }
            ),
            contentDescription = "$toneName Drop Down Icon"
        )
    }
}
