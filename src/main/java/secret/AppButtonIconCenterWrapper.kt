/*
 * Holds every argument of an AppButtonIconCenter call so it can be replayed later with a given
 * Composer. The loading and pressed states are shared MutableState objects, so the replay sees
 * their current values.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButtonIconCenter

class AppButtonIconCenterWrapper(
    val modifier: Modifier,
    val text: String,
    val iconId: Int,
    val enabled: Boolean,
    val containerColor: Long,
    val textColor: Color?,
    val isLoadingState: MutableState<Boolean>,
    val contentDescription: String,
    val badgeCount: Int?,
    val buttonTextColor: Color?,
    val isPressedState: MutableState<Boolean>,
    val buttonAlpha: Float,
    val onClick: () -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    /**
     * The force argument is ignored. The first mask gets bit 0 set (4 becomes 5), the second mask
     * only goes through updateChangedFlags, and defaults is passed through unchanged.
     */
    override fun invoke(composer: Composer, force: Int) {
        AppButtonIconCenter(
            modifier,
            text,
            iconId,
            enabled,
            containerColor,
            textColor,
            isLoadingState,
            contentDescription,
            badgeCount,
            buttonTextColor,
            isPressedState,
            buttonAlpha,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }
}
