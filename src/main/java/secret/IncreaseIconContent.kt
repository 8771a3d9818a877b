package secret

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R

/**
 * Content of the increase button of the pending-order counter: the add icon, announced as
 * "Increase product count".
 */
val IncreaseIconContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_add),
        contentDescription = "Increase product count",
    )
}
