/*
 * Captures its ten arguments and returns a composable lambda that, each time it is invoked,
 * renders BottomSheetContent with them unchanged and in the same order, so callers can pass
 * deferred sheet content.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.BottomSheetContent
import com.oblavan.capabilities.util.enums.BottomSheetTypeEnum

fun BottomSheetContentLambda5(index: Int, title: String, subtitle: String, icon: String, value: String, actionText: Color, actionIcon: BottomSheetTypeEnum, actionTitle: () -> Unit, onMenuClick: () -> Unit, onproductTitleClick: String
): @Composable () -> Unit = {
    BottomSheetContent(index, title, subtitle, icon, value, actionText, actionIcon, actionTitle, onMenuClick, onproductTitleClick)
}
