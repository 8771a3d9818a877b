package secret

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R

/**
 * Decrease button icon: a delete icon when the count is 1, otherwise a minus icon.
 */
class DecreaseCountIcon(private val countState: MutableState<String>) {
    @Composable
    operator fun invoke() {

        // Only a count parsing to exactly 1 shows delete. For example "2", "" or " 1" all show the
        // minus icon.
        Icon(
            painter =
                painterResource(if (countState.value.toIntOrNull() == 1) R.drawable.ic_delete else
                    R.drawable.ic_minus),
            contentDescription = "Decrease product count"
        )
    }
}
