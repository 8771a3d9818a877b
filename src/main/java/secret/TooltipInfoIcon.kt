/*
 * Draws the shared info icon, with an accessibility description built from the captured label.
 */
package secret

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R

class TooltipInfoIcon(private val label: String) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // The description adds " TooltipPopup" to the label, so a label of "Fees" gives "Fees
        // TooltipPopup".
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = "$label TooltipPopup",
            modifier = modifier
        )
    }
}
