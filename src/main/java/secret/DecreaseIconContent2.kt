/*
 * Draws the decrease icon for a quantity whose text sits in shared mutable state, and redraws it
 * when that text changes.
 */
package secret

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R

internal class DecreaseIconContent2(private val countText: MutableState<String>) {
    @Composable
    operator fun invoke() {
        // For example, "3" shows the minus icon, while "1", "0" or non-numeric text shows the
        // delete icon.
        Icon(
            painter = painterResource(
                if (countText.value.toIntOrNull() != null && countText.value.toInt() > 1) R.drawable.ic_minus else R.drawable.ic_delete
            ),
            contentDescription = "Decrease product count"
        )
    }
}
