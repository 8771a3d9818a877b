package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A Spacer taking exactly the size [modifier] gives it.
 */
@Composable
fun addSpacer(modifier: Modifier) {
    Spacer(modifier = modifier)
}
