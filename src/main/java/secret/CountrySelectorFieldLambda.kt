/*
 * Deferred composable call that stores every argument for TextFieldCountrySelector and replays
 * them, unchanged and in constructor order, whenever invoke runs in composition.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.oblavan.capabilities.presentation.reusableComponents.textfields.TextFieldCountrySelector

/**
 * The MutableState holders are shared with whoever builds this object, so writes made by the
 * selector are visible to that caller, and reading them during composition recomposes on change.
 */
class CountrySelectorFieldLambda(
    private val countryName: String,
    private val countryCode: String,
    private val queryState: MutableState<String>,
    private val countries: List<*>,
    private val cornerRadius: Dp,
    private val expandedState: MutableState<Boolean>,
    private val focusedState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val strokeWidth: Dp,
    private val maxLines: Int,
    private val modifier: Modifier,
    private val labelState: MutableState<String>,
    private val trailingIconState: MutableState<Int>,
    private val hintState: MutableState<String>,
    private val interactionSource: MutableInteractionSource,
    private val onClickAction: () -> Unit,
    private val onDismissAction: () -> Unit,
    private val enabled: Boolean,
    private val supportingText: String,
    private val onSelectedChange: (String) -> Unit,
    private val onQueryChange: (String) -> Unit
) {

    @Composable
    operator fun invoke() {
        // Arguments are passed positionally, so reordering either parameter list can silently swap
        // same-typed values such as the two Dp sizes, the String fields or the String states.
        TextFieldCountrySelector(
            countryName,
            countryCode,
            queryState,
            countries,
            cornerRadius,
            expandedState,
            focusedState,
            errorState,
            strokeWidth,
            maxLines,
            modifier,
            labelState,
            trailingIconState,
            hintState,
            interactionSource,
            onClickAction,
            onDismissAction,
            enabled,
            supportingText,
            onSelectedChange,
            onQueryChange,
        )
    }
}
