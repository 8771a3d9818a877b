/*
 * Shows the decrease-count icon, chosen from the current count text.
 */
package secret

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R

@Composable
internal fun DecreaseCountIconContent(productCount: MutableState<String>) {
    val n = productCount.value
    // Delete appears for counts of 1 or less and for text that is not an integer, such as "abc";
    // "2" shows minus.
    Icon(
        painter = painterResource(if (n.toIntOrNull()?.let { it <= 1 } != false) R.drawable.ic_delete else R.drawable.ic_minus),
        contentDescription = (("Decrease product count"))
    )
}
