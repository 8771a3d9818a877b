/*
 * Shows a delete icon when the String count state equals 1 and a minus icon otherwise.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R

@Composable
fun DecreaseIconContent(state: MutableState<Any?>) {
    Icon(
        painter =
            painterResource(
                // A count of exactly 1 shows the delete icon instead of minus
                id =
                    if ((state.value as String).toIntOrNull() != null && (state.value as String).toInt() == 1) {
                        R.drawable.ic_delete
                    } else {
                        R.drawable.ic_minus
                    },
            ),
        contentDescription = "Decrease product count",
    )
}
