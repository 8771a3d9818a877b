/*
 * Composable body for the trailing icon of a search bar, with the icon chosen by expandedState.
 * When expanded, it shows a grey close icon whose click runs a remembered ClearSearchAction over
 * the query and text state. Otherwise it shows a circular, primary-colored search button whose
 * click action comes from ViewHelpers.rememberOnClickAction. Each branch sits in its own
 * replaceable group and remembers its click action, rebuilding it only when its inputs change.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXLarge

class SearchBarIconContent(
val queryState: MutableState<String>,
val onClear: () -> Unit,
val onSearch: () -> Unit,
val expandedState: MutableState<Boolean>,
val textState: MutableState<String>
) : Function2<Any, Any, Unit> {
/**
 * p1 must be the Composer and p2 the changed bitmask as a Number; any other types throw at the
 * casts.
 */
override fun invoke(p1: Any, p2: Any) {
    val composer = p1 as Composer
    val changed = (p2 as Number).toInt()
    // When the caller reports no changed parameters and the composer can skip, the whole body is
    // skipped, and the early return also bypasses both trace calls.
    if ((changed and 0xB) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
        return
    }
    if (isTraceInProgress()) {
        traceEventStart(
            2133567401, changed, -1,
            "com.oblavan.home.stockoutproduct.view.elements.StockOutProductSearchBar.<anonymous>.<anonymous> (StockOutProductSearchBar.kt:164)"
        )
    }
    // Expanded search bar shows a close icon, otherwise the search button
    if (expandedState.value) {
        // Separate group keys for the two branches let the composer tell the layouts apart when
        // expandedState flips, so one branch never reads the other's remembered slots.
        composer.startReplaceableGroup(-1361000523)
        val clickableModifier = Modifier
            .size(verticalSpacingXXLarge)
            .padding(monuple_internal_spacing)
        composer.startReplaceableGroup(-1361000271)
        val changedQueryState = composer.changed(queryState)
        val changedOnClear = composer.changedInstance(onClear)
        var clearRememberedValue1 = composer.rememberedValue()
        // The action is rebuilt when queryState is a different state object, when onClear is a
        // different instance, or when the slot is empty; otherwise the stored action is reused.
        if (changedQueryState or changedOnClear || clearRememberedValue1 == Composer.Empty) {
            // ClearSearchAction receives the query state, the clear callback, the text state and
            // code 2.
            clearRememberedValue1 = ClearSearchAction(queryState, onClear, textState, 2)
            composer.updateRememberedValue(clearRememberedValue1)
        }
        val onClearAction = clearRememberedValue1 as () -> Unit
        composer.endReplaceableGroup()
        Icon(
            painterResource(R.drawable.close, composer, 0),
            "Close",
            clickableModifier
                .clickable(onClick = onClearAction)
                .semantics(properties = ToolbarCloseSemantics),
            text_light_grey,
            composer,
            56,
            0
        )
        composer.endReplaceableGroup()
    } else {
        composer.startReplaceableGroup(-1360999536)
        val searchButtonModifier = Modifier
            .size(verticalSpacingXXLarge)
            .background(primary, CircleShape)
            .padding(monuple_internal_spacing)
        composer.startReplaceableGroup(-1360999095)
        val changedOnSearch = composer.changedInstance(onSearch)
        var searchRememberedValue2 = composer.rememberedValue()
        // A new action is fetched from ViewHelpers.rememberOnClickAction only when onSearch is a
        // different instance or the slot is empty.
        if (changedOnSearch || searchRememberedValue2 == Composer.Empty) {
            searchRememberedValue2 = ViewHelpers.rememberOnClickAction(onSearch, 10, composer)
        }
        val onClickAction = searchRememberedValue2 as () -> Unit
        composer.endReplaceableGroup()
        // Color.Unspecified leaves the search drawable's own colors untinted, unlike the grey tint
        // on the close icon.
        Icon(
            painterResource(R.drawable.ic_search, composer, 0),
            "Search",
            searchButtonModifier
                .clickable(onClick = onClickAction)
                .semantics(properties = SearchButtonSemantics),
            Color.Unspecified,
            composer,
            3128,
            0
        )
        composer.endReplaceableGroup()
    }
    if (isTraceInProgress()) {
        traceEventEnd()
    }
}
}
