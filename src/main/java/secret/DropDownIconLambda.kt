/*
 * Trailing icon for a drop-down that reads two observable states, so it recomposes when either
 * changes and picks its chevron direction and tint from them.
 */
package secret

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.outline_black
import com.oblavan.capabilities.presentation.theme.outline_gray

val DropDownIconLambda: @Composable (isExpanded: MutableState<Boolean>, isEnabled: MutableState<Boolean>) -> Unit =
    { isExpanded, isEnabled ->
        Icon(
            painter = if (isExpanded.value) painterResource(R.drawable.ic_chevron_up) else painterResource(
                R.drawable.ic_chevron_down
            ),
            contentDescription = "Drop Down Icon",
            tint = if (!isEnabled.value) outline_gray else outline_black
        )
    }
