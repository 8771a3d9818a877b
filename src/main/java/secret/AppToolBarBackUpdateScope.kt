/*
 * Wraps a call to AppToolBarBack in a composable lambda, capturing twenty-one toolbar arguments so
 * the bar can be drawn later by whoever invokes the lambda.
 */
package secret

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import com.oblavan.capabilities.presentation.reusableComponents.appbar.AppToolBarBack

/**
 * Arguments are passed by position, so AppToolBarBack's parameter order must match this list
 * exactly; reordering either side alone would silently swap same-typed values such as the Boolean
 * flags or the two action callbacks. Plain values are fixed when this function runs, but the
 * MutableState holders still expose later changes.
 */
fun AppToolBarBackUpdateScope(
    onBackClick: () -> Unit,
    onNavigate: () -> Unit,
    searchState: MutableState<String>,
    title: String,
    showBack: Boolean,
    showSearch: Boolean,
    showCart: Boolean,
    onSearch: (String) -> Unit,
    cartCount: Int,
    searchText: MutableState<Boolean>?,
    interactionSource: MutableInteractionSource,
    onTextChange: ((KeyboardActionScope) -> Unit)?,
    focusManager: FocusManager,
    onClear: () -> Unit,
    isEnabled: Boolean,
    onAction1: () -> Unit,
    onAction2: () -> Unit,
    subtitle: String,
    showDivider: Boolean,
    showNavigation: Boolean,
    isTransparent: Boolean,
): @Composable () -> Unit = {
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
