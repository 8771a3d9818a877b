/*
 * Shows the minus icon of a count stepper, tinted outline_black while the count is above 1 and
 * outline_disabled otherwise, so 2 gives black and 1 gives grey. Reading count.value here makes
 * the icon recompose when the count changes.
 */
package secret

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.outline_black
import com.oblavan.capabilities.presentation.theme.outline_disabled

@Composable
fun DecreaseIconContent(count: MutableState<Int>) {
    Icon(
        painter = painterResource(R.drawable.ic_minus),
        contentDescription = "Decrease product count",
        tint = if (count.value > 1) outline_black else outline_disabled
    )
}
