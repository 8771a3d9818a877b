package secret

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.oblavan.capabilities.R

/**
 * Emits the add icon of the counter button.
 * */
@Composable
fun CounterAddIconContent() {
    // Screen readers announce this fixed description for the icon.
    Icon(
        painter = painterResource(R.drawable.ic_add),
        contentDescription = "Increase product count",
    )
}
