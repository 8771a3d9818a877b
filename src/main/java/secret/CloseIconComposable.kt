/*
 * Draws the Material filled close icon with a fixed "Close" content description for screen
 * readers.
 */
package secret

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun CloseIconComposable() {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Close"
    )
}
