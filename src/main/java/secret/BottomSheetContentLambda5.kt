package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.BottomSheetContent
import com.oblavan.capabilities.util.enums.BottomSheetTypeEnum

class BottomSheetContentLambda5(val index: Int, val title: String, val subtitle: String, val icon: String, val value: String, val actionText: Color, val actionIcon: BottomSheetTypeEnum, val actionTitle: () -> Unit, val onMenuClick: () -> Unit, val onproductTitleClick: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments go by position; actionTitle and onMenuClick share a type, so swapping them
        // would still compile.
        BottomSheetContent(index, title, subtitle, icon, value, actionText, actionIcon, actionTitle, onMenuClick, onproductTitleClick)
    }
}
