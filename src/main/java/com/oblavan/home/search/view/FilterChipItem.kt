package com.oblavan.home.search.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.presentation.model.search.SearchFilterChild
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.xs_horizontal_spacing
import com.oblavan.home.search.viewModels.SearchLandingViewModel

import secret.ChildChipLabelLambda
import secret.NoOpUnitLambda13
import secret.SearchClearIconLambda
import secret.SlpResultFilterSemantics

/**
 * This class represents a single filter chip item in a filter list.
 *
 * @property items A list of filter items.
 * @property viewModel The search landing view model handed to the trailing icon.
 * @property filterState A state handed to the trailing icon.
 * @property filters A list of filters handed to the trailing icon.
 * @property onFilterClick A callback handed to the trailing icon.
 * @property focusManager A focus manager handed to the trailing icon.
 */
@Suppress("FunctionName")
internal class FilterChipItem(
    private val items: List<SearchFilterChild>,
    private val viewModel: SearchLandingViewModel,
    private val filterState: MutableState<SearchFilterChild?>,
    private val filters: List<SearchFilterChild>,
    private val onFilterClick: (SearchFilterChild) -> Unit,
    private val focusManager: FocusManager
) {

    /**
     * Draws the chip for items[index]. The index must be within items, or the list access throws.
     * Scope is not used.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val modifier = Modifier
            .wrapContentHeight()
            .padding(horizontal = xs_horizontal_spacing)
            .semantics(properties = SlpResultFilterSemantics)
        // Only the selected container colour is overridden, and the chip is always selected, so it
        // always shows black.
        val filterChipColor = FilterChipDefaults.filterChipColors(selectedContainerColor = Color.Black)
        // The chip is always selected and its click does nothing. Removal goes through the
        // trailing icon, which receives the state, filters, callback and view model.
        FilterChip(
            selected = true,
            onClick = NoOpUnitLambda13,
            label = ChildChipLabelLambda(items[index]),
            modifier = modifier,
            trailingIcon = SearchClearIconLambda(
                selectedFilterState = filterState,
                focusManager = focusManager,
                destinationChild = items[index],
                searchLandingViewModel = viewModel,
                filters = filters,
                filterChipClick = onFilterClick,
            ),
            shape = RoundedCornerShape(couple_internal_spacing),
            colors = filterChipColor
        )
    }
}
