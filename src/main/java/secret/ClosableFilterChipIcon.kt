/*
 * Draws the rounded close icon as an image that runs the caller's onClick when tapped, for closing
 * a filter chip, with "Close" as its accessibility description.
 */
package secret

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R

@Composable
fun ClosableFilterChipIcon(onClick: () -> Unit) {
    Image(
        painter = painterResource(R.drawable.ic_close_rounded),
        contentDescription = "Close",
        modifier = Modifier.clickable(onClick = onClick)
    )
}
