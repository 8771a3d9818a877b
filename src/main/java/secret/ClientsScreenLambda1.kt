/*
 * Composable icon content that shows the chevron_drop_left drawable with the accessibility label
 * RemoveSearchText; it is private, so only this file uses it.
 */
package secret

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R

private val ClientsScreenLambda1: @Composable () -> Unit =
    {
        Icon(
            painter = painterResource(R.drawable.chevron_drop_left),
            contentDescription = "RemoveSearchText"
        )
    }
