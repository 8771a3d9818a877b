/*
 * Composable pass-through that hands every parameter to AppButton unchanged and in the same order.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton

@Composable
fun AppButtonContent2(
    modifier: Modifier,
    buttonText: String,
    enabled: Boolean,
    shimmerBrush: Color,
    buttonColor: Color?,
    showShimmer: MutableState<Boolean>,
    testTag: String,
    iconId: Int?,
    tintColor: Color?,
    showRippleEffect: MutableState<Boolean>,
    elevation: Dp,
    onClick: () -> Unit
) {
    // Arguments are positional, so their order must match AppButton's parameters; swapping
    // same-typed neighbours such as the two MutableState<Boolean> flags would compile but mix them
    // up.
    AppButton(modifier, buttonText, enabled, shimmerBrush, buttonColor, showShimmer, testTag, iconId, tintColor, showRippleEffect, elevation, onClick)
}
