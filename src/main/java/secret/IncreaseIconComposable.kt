/*
 * Draws the add icon, with a spoken description saying it increases a product count.
 */
package secret

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R

@Composable
fun IncreaseIconComposable() {
    Icon(
        painter = painterResource(id = R.drawable.ic_add),
        contentDescription = "Increase product count"
    )
}
