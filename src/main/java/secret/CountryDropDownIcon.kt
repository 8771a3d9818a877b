/*
 * Shows a chevron icon that points up while the shared expanded flag is true, and down otherwise.
 */
package secret

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource

import com.oblavan.capabilities.R

@Composable
fun CountryDropDownIcon(expandedState: MutableState<Boolean>, label: String) {
    // Reading the flag's value here recomposes the icon whenever the flag changes.
    Icon(
        painter = painterResource(
            id = if (expandedState.value) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down,
        ),
        contentDescription = "$label Drop Down Icon",
    )
}
