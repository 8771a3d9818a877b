/*
 * Draws one always-selected filter chip for the item at a given index of a lazy list, with a black
 * selected container, rounded corners and horizontal padding. The chip's own click does nothing.
 * The trailing icon is the part handed the selected-filter state, focus manager, full filter list,
 * click callback, view model and the item. The constructor stores the list and these collaborators
 * once, and invoke is then called per index.
 */
package com.oblavan.home.search.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.presentation.model.search.SearchFilterChild
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.xs_horizontal_spacing
import com.oblavan.home.search.viewModels.SearchLandingViewModel

import secret.ClearChipIconLambda
import secret.SelectableChildChipLabelLambda
import secret.SlpResultFilterChipsSemantics

/**
 * Holds the item list and the collaborators that every chip it draws shares, so one instance can
 * serve all indices because only invoke takes the index.
 */
class SelectableFilterChipItem(
    private val items: List<SearchFilterChild>,
    private val viewModel: SearchLandingViewModel,
    private val filters: List<SearchFilterChild>,
    private val selectedState: MutableState<SearchFilterChild?>,
    private val onFilterClick: (SearchFilterChild) -> Unit,
    private val focusManager: FocusManager,
) {


    /**
     * Invokes the Composable function to build a selectable filter chip.
     *
     * @param scope The LazyItemScope for the current list item.
     * @param index The index of the current list item.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Only the selected container colour is overridden, to black. Since selected is fixed to
        // true below, this is the container colour shown, and other colours keep their
        // FilterChipDefaults values.
        val selectedChipIconSize = FilterChipDefaults.filterChipColors(selectedContainerColor = Color.Black)

        // items[index] is read for both the label and the trailing icon, so an index outside items
        // throws before the chip is composed.
        FilterChip(
            selected = true,
            onClick = {},
            label = SelectableChildChipLabelLambda(items[index]),
            modifier = Modifier
                .padding(horizontal = xs_horizontal_spacing)
                .semantics(properties = SlpResultFilterChipsSemantics),
            trailingIcon = ClearChipIconLambda(
                selectedState = selectedState,
                focusManager = focusManager,
                filters = filters,
                filterChipClick = onFilterClick,
                searchLandingViewModel = viewModel,
                destinationChild = items[index]
            ),
            shape = RoundedCornerShape(couple_internal_spacing),
            colors = selectedChipIconSize
        )
    }
}
