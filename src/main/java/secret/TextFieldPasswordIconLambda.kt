/*
 * Builds an icon composable for a password field whose image follows the shared visibility state,
 * and a tap on the icon flips that state.
 */
package secret

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R

internal fun TextFieldPasswordIconLambda(
    visibilityState: MutableState<Boolean>,
    contentLabel: String
): @Composable () -> Unit = {
    Icon(
        painter = painterResource(
            if (visibilityState.value) R.drawable.ic_show_password else R.drawable.ic_hide_password
        ),
        contentDescription = buildString {
            // The description is the caller's label followed by a fixed suffix, so the label
            // "Confirm" gives "Confirm Password visibility icon" and each field's icon gets its
            // own description.
            append(contentLabel)
            append(" Password visibility icon")
        },
        modifier = Modifier.clickable { visibilityState.value = !visibilityState.value }
    )
}
