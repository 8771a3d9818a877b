package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import com.oblavan.capabilities.presentation.reusableComponents.appbar.AppToolBarBack

/**
 * Holds every toolbar argument, so the composable lambda can be built once and invoked later.
 */
class AppToolBarBackUpdateScope(
    private val onBackClick: () -> Unit,
    private val onNavigate: () -> Unit,
    private val searchState: MutableState<String>,
    private val title: String,
    private val showBack: Boolean,
    private val showSearch: Boolean,
    private val showCart: Boolean,
    private val onSearch: (String) -> Unit,
    private val cartCount: Int,
    private val searchText: MutableState<String>,
    private val interactionSource: MutableInteractionSource,
    private val onTextChange: (String) -> Unit,
    private val focusManager: FocusManager,
    private val onClear: () -> Unit,
    private val isEnabled: Boolean,
    private val onAction1: () -> Unit,
    private val onAction2: () -> Unit,
    private val subtitle: String,
    private val showDivider: Boolean,
    private val showNavigation: Boolean,
    private val isTransparent: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by position, so this order must match AppToolBarBack's parameters.
        // Swapping two of the same type still compiles, such as searchState and searchText,
        // onAction1 and onAction2, or any of the Boolean flags.
        AppToolBarBack(
            onBackClick,
            onNavigate,
            searchState,
            title,
            showBack,
            showSearch,
            showCart,
            onSearch,
            cartCount,
            searchText,
            interactionSource,
            onTextChange,
            focusManager,
            onClear,
            isEnabled,
            onAction1,
            onAction2,
            subtitle,
            showDivider,
            showNavigation,
            isTransparent,
        )
    }
}
