/*
 * Builds a composable lambda that hands all 21 parameters, in declaration order, to AppToolBar.
 * Nothing is drawn until a caller composes the returned lambda.
 */
package secret

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.reusableComponents.appbar.AppToolBar

/**
 * Arguments go to AppToolBar by position, so AppToolBar's own parameter order decides what each
 * value means. Several parameters share the type () -> Unit, so swapping two of them here would
 * still compile.
 */
fun AppToolBarContent(
    analytics: AnalyticsWrapper,
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
    onCartClick: () -> Unit,
    value: MutableState<String>,
    shouldShowBackIcon: String,
    shouldShowCartIcon: Boolean,
    isSearchEnabled: Boolean,
    isError: (String) -> Unit,
    keyboardOptions: MutableState<Boolean>?,
    keyboardActions: MutableInteractionSource,
    modifier: ((KeyboardActionScope) -> Unit)?,
    label: FocusManager,
    value2: () -> Unit,
    value3: Boolean,
    isEnabled: () -> Unit,
    placeholder: () -> Unit,
    trailingIcon: () -> Unit,
    isVisible: () -> Unit,
    isValid: Boolean,
    errorText: Boolean
): @Composable () -> Unit = {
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
