package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.reusableComponents.appbar.AppToolBar

class AppToolBarContent(
    private val analytics: AnalyticsWrapper,
    private val onBackClick: () -> Unit,
    private val onSearchClick: () -> Unit,
    private val onCartClick: () -> Unit,
    private val value: MutableState<String>,
    private val shouldShowBackIcon: String,
    private val shouldShowCartIcon: Boolean,
    private val isSearchEnabled: Boolean,
    private val isError: (String) -> Unit,
    private val keyboardOptions: MutableState<String>,
    private val keyboardActions: MutableInteractionSource,
    private val modifier: (String) -> Unit,
    private val label: FocusManager,
    private val value2: () -> Unit,
    private val value3: Boolean,
    private val isEnabled: () -> Unit,
    private val placeholder: () -> Unit,
    private val trailingIcon: () -> Unit,
    private val isVisible: () -> Unit,
    private val isValid: Boolean,
    private val errorText: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by position in the same order as declared, so AppToolBar's
        // parameter order must match this list exactly. Several types differ from what the names
        // suggest. Check each type before renaming or reordering, because swapping two parameters
        // of the same type still compiles silently.
        AppToolBar(
            analytics,
            onBackClick,
            onSearchClick,
            onCartClick,
            value,
            shouldShowBackIcon,
            shouldShowCartIcon,
            isSearchEnabled,
            isError,
            keyboardOptions,
            keyboardActions,
            modifier,
            label,
            value2,
            value3,
            isEnabled,
            placeholder,
            trailingIcon,
            isVisible,
            isValid,
            errorText
        )
    }
}
