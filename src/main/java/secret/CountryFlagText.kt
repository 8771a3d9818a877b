/*
 * Shows the selected country's flag string as body text with end padding, read from shared mutable
 * state so the text recomposes when the selection changes.
 */
package secret

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.oblavan.capabilities.presentation.model.CountryDataItem
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing

@Composable
fun CountryFlagText(countryState: MutableState<CountryDataItem>, semanticsLabel: String) {
    // An empty flag renders nothing, so no padding or space is reserved.
    if (countryState.value.countryFlag.isNotEmpty()) {
        val flag = countryState.value.countryFlag
        Text(
            modifier = Modifier.semantics {
                // Accessibility services get semanticsLabel as the description of the flag text.
                contentDescription = semanticsLabel
            }
                .padding(end = s_horizontal_spacing),
            text = flag, style = body1
        )
    }
}
