package secret

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

// Icon of the card form date field; it is clickable but clicking does nothing.
class DateFieldIcon(val iconRes: Int?) {

    @Composable
    operator fun invoke() {
        val clickModifier = Modifier.clickable { /* no-op */ }
        // iconRes must be non-null here; a null value throws NullPointerException during
        // composition.
        Icon(
            painter = painterResource(iconRes!!),
            contentDescription = null,
            modifier = clickModifier
        )
    }
}
