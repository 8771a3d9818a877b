/*
 * Shows bonus contest filters as a horizontal row of chips and keeps the selected one scrolled
 * into view. The caller owns the selection as a MutableState. A chip tap writes that state, then
 * passes the chip's name to onClick. The LaunchedEffect watches that same state and scrolls the
 * row whenever it changes.
 */
package com.oblavan.bonus.view.element

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xs_horizontal_spacing
import com.oblavan.common.model.bonuses.BonusResponseData

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ContestFilterCarousel (
    contestFilterList: List<BonusResponseData>,
    selectedContestFilter : MutableState<BonusResponseData?>,
    onClick: (String) -> Unit,
) {
    val listState = rememberLazyListState()
    // The effect restarts whenever the selected value changes, which cancels any scroll still
    // running. indexOf matches by equals. If the selection is null or not in the list, it returns
    // -1 and the row stays where it is.
    LaunchedEffect(selectedContestFilter.value) {
        // Keep the selected filter in view
        val selectedIndex = contestFilterList.indexOf(selectedContestFilter.value)
        if (selectedIndex >= 0) {
            // This brings the selected chip to the start of the visible row, e.g. index 3 becomes
            // the first visible item.
            listState.animateScrollToItem(selectedIndex)
        }
    }

    LazyRow(
        modifier =
            Modifier
                .fillMaxWidth()
                .semantics { testTagsAsResourceId = true },
        state = listState,
        content = {
            itemsIndexed(contestFilterList) { index, contestFilter ->
                if (index == 0) {
                    // The leading gap sits inside item 0, so it scrolls with the first chip
                    // instead of being a separate list item.
                    Spacer(Modifier.width(verticalSpacingLarge))
                }
                // Selection is an equality check, so every entry equal to the selected value is
                // drawn as selected.
                val isSelected =
                    contestFilter == selectedContestFilter.value
                // Selected chips swap the container and label colours, giving black with white
                // text.
                val filterChipColors = FilterChipDefaults.filterChipColors(
                    containerColor = white,
                    labelColor = text_black,
                    selectedContainerColor = text_black,
                    selectedLabelColor = white
                )
                // The shared state is set before the callback runs. A null filterName reaches the
                // caller, the label and the content description as an empty string.
                FilterChip(
                    selected = isSelected,
                    onClick = { selectedContestFilter.value = contestFilter
                        onClick(contestFilter.filterName.orEmpty())
                    },
                    label = { Text(text = contestFilter.filterName.orEmpty()) },
                    modifier = Modifier
                        .padding(horizontal = xs_horizontal_spacing)
                        .semantics { contentDescription = contestFilter.filterName.orEmpty() },
                    shape = RoundedCornerShape(couple_internal_spacing),
                    colors = filterChipColors
                )
            }
        }
    )

}
