/*
 * Renders a full-screen filter sheet in which users expand filter groups, tick options in a nested
 * checkbox tree, and see their picks as removable chips. Selection lives in the isSelected flags
 * on the SearchFilterChild objects reachable from the passed list, and the sheet changes those
 * objects in place; listOfFilters is a snapshot list kept in step with those flags to drive the
 * chip row. updateFilter walks a chip tree, adding selected chips and removing unselected ones,
 * and every checkbox change calls back into the sheet so it reruns updateFilter over all groups.
 * deSelectFiltersSnapshotList clears a chip and its descendants, and deepCopySearchFilter builds a
 * copied chip tree. Close and system back hand back the list captured on first composition, Apply
 * hands back the parameter list, and Clear only calls onClear.
 */
package com.oblavan.capabilities.presentation.reusableComponents.search

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.model.search.SearchFilterChild
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.decuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.dividerColorGrey
import com.oblavan.capabilities.presentation.theme.filterCategoryText
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.montserratBoldFont
import com.oblavan.capabilities.presentation.theme.nonuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing
import com.oblavan.capabilities.presentation.theme.quintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing_2
import com.oblavan.capabilities.presentation.theme.septuplee_internal_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils

/**
 * A bottom sheet filter that displays a list of search filters categorized under headings.
 *
 * @param onDismiss Callback function to handle the dismissal of the sheet.
 * @param onClear clear selected filters
 * @param selectedSearchFiltersList Current filters selected by the user
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterSheet(
    onDismiss: (List<SearchFilter>) -> Unit,
    onClear: () -> Unit,
    onAccept: (List<SearchFilter>) -> Unit,
    selectedSearchFiltersList: List<SearchFilter>,
    filterYourOffers: String,
    cleanButtonLabel: String,
    applyButtonLabel: String
) {
    // Scroll state for the middle column of category items, remembered so the scroll position
    // survives recomposition.
    val lazyColState = rememberScrollState()
    // Chips shown in the top row, held as a SnapshotStateList so that adding or removing a chip
    // recomposes the row. updateFilter fills it and deSelectFiltersSnapshotList trims it.
    val listOfFilters = remember { mutableStateListOf<SearchFilterChild>() }
    // A plain remembered list rather than snapshot state, so changing it triggers no
    // recomposition; it only holds what onDismiss receives.
    val flatList = remember { mutableListOf<SearchFilter>() }

    // Keyed on a constant, so this runs once when the sheet enters composition and not again if
    // selectedSearchFiltersList changes later. Before it runs, the first frame shows no chip row.
    LaunchedEffect(key1 = true) {
        // Keep the incoming filters so they can be handed back on dismiss
        flatList.clear()
        // addAll copies references, so flatList holds the same SearchFilter objects and reflects
        // any later in-place changes to their chips.
        flatList.addAll(selectedSearchFiltersList)

        // Seeds the chip row from options already marked selected, recursing into sub-options;
        // updateFilter skips a chip whose name matches an existing chip, ignoring case.
        selectedSearchFiltersList.forEach { filter ->
            filter.options?.forEach { chip ->
                updateFilter(chip, listOfFilters)
            }
        }
    }

    // System back dismisses with the same list as the close button.
    BackHandler { onDismiss(flatList) }

    // The Column inside stacks, from top to bottom, the header, the optional chip row, the
    // scrolling categories and the action bar.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
        ) {
            // Header row with the title on the left and the close button pushed to the right by
            // SpaceBetween.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(septuplee_internal_spacing)
                    .padding(start = couple_internal_spacing),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = filterYourOffers,
                    modifier = Modifier
                        .padding(top = couple_internal_spacing)
                        .semantics(mergeDescendants = false) {
                            testTag = "FilterSheetTitle"
                        },
                    color = Color.Black,
                    fontSize = 20.sp,
                    letterSpacing = 0.15.sp,
                    style = montserratBoldFont
                )

                // A transparent button, so only the close icon shows; it hands back flatList and
                // does not call onAccept.
                Button(
                    onClick = {
                        onDismiss(flatList)
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent)
                ) {
                    Icon(
                        modifier = Modifier.padding(end = 12.dp),
                        imageVector = Icons.Filled.Close,
                        contentDescription = "Filter"
                    )
                }
            }
            Divider(
                modifier = Modifier.height(xxs_stroke_width),
                color = MaterialTheme.colorScheme.dividerColorGrey
            )

            // The chip row is left out entirely while nothing is selected, so the categories sit
            // directly under the divider.
            if (listOfFilters.isNotEmpty()) {
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(light_gray)
                        .padding(vertical = monuple_internal_spacing)
                ) {
                    // Every chip here is drawn as selected and ignores taps on its body. Only the
                    // trailing close icon acts: it clears that chip and all its sub-options and
                    // removes them from this row.
                    items(listOfFilters) { chip ->
                        FilterChip(
                            modifier = Modifier
                                .padding(end = s_horizontal_spacing)
                                .semantics(mergeDescendants = false) { testTag = "FilterChip" },
                            onClick = {},
                            label = {
                                Text(
                                    text = CommonUtils.getBrandName(chip.filterName ?: ""),
                                    color = Color.White
                                )
                            },
                            selected = true,
                            trailingIcon = {
                                Icon(
                                    imageVector = Icons.Filled.Close,
                                    contentDescription = null,
                                    modifier = Modifier.clickable { deSelectFiltersSnapshotList(chip, listOfFilters) }
                                )
                            },
                            shape = RoundedCornerShape(couple_internal_spacing),
                            colors = FilterChipDefaults.filterChipColors(selectedContainerColor = Color.Black)
                        )
                    }
                }
            }

            // weight(1f) gives this column the space left between the header and the bottom bar,
            // so the bar stays on screen while the categories scroll; the bottom padding keeps the
            // last item clear of it.
            Column(
                modifier = Modifier.fillMaxSize()
                    .weight(1f)
                    .verticalScroll(lazyColState)
                    .padding(bottom = decuple_internal_spacing),
                verticalArrangement = Arrangement.Top
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier.fillMaxWidth().wrapContentHeight()
                ) {
                    // Adds one expandable CategoryItem per filter group, in list order.
                    selectedSearchFiltersList.forEach {
                        if (it != null) {
                            // The callback rescans every group, not just this one, so after any
                            // checkbox change the chip row is rebuilt from the current isSelected
                            // flags. updateFilter only adds missing chips and removes unselected
                            // ones, so repeated runs add no duplicates.
                            CategoryItem(
                                filter = it,
                                function = {
                                    selectedSearchFiltersList.forEach { searchFilter ->
                                        searchFilter.options?.forEach { chip ->
                                            updateFilter(chip, listOfFilters)
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
            }
            // Bottom action bar holding equal-weight Clear and Apply buttons aligned to its bottom
            // edge.
            Row(
                modifier = Modifier.shadow(s_vertical_spacing_2, ambientColor = text_black, spotColor = text_black)
                    .fillMaxWidth()
                    .background(Color.White)
                    .height(nonuple_internal_spacing),
                horizontalArrangement = Arrangement.spacedBy(couple_internal_spacing),
                verticalAlignment = Alignment.Bottom
            ) {
                // Clear only invokes onClear; nothing here resets the isSelected flags or the chip
                // row.
                Button(
                    modifier = Modifier
                        .weight(50f)
                        .padding(
                            top = couple_internal_spacing,
                            end = couple_internal_spacing,
                            bottom = couple_internal_spacing
                        )
                        .height(quintuple_internal_spacing),
                    onClick = onClear,
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                    content = {
                        Text(
                            text = cleanButtonLabel,
                            color = Color.Black,
                            style = body2
                        )
                    }
                )
                // Apply passes the parameter list, whose chips carry the isSelected changes made
                // in this sheet, rather than flatList.
                Button(
                    modifier = Modifier
                        .weight(50f)
                        .padding(
                            top = couple_internal_spacing,
                            end = couple_internal_spacing,
                            bottom = couple_internal_spacing
                        )
                        .height(quintuple_internal_spacing),
                    onClick = {
                        onAccept(selectedSearchFiltersList)
                              },
                    shape = RoundedCornerShape(monuple_large_internal_spacing),
                    colors = ButtonDefaults.buttonColors(containerColor = primary),
                    content = {
                        Text(
                            text = applyButtonLabel,
                            style = body2
                        )
                    }
                )

            }
        }
    }
}

/**
 * Shows the up arrow and the "Collapse" description when expanded, and the down arrow and "Expand"
 * otherwise.
 */
@Composable
private fun ArrowIcon(expanded: Boolean) {
    var expanded1 = expanded
    Icon(
        painter = if (expanded1) painterResource(id = R.drawable.ic_arrow_up) else painterResource(
            id = R.drawable.ic_arrow_down
        ),
        contentDescription = if (expanded1) "Collapse" else "Expand",
        modifier = Modifier
            .size(quadruple_internal_spacing)
            .padding(end = monuple_internal_spacing_2)
    )
}

/**
 * One collapsible group: a clickable header row with the group name and an arrow, followed by its
 * option tree while expanded.
 */
@Composable
private fun CategoryItem(filter: SearchFilter, function: () -> Unit) {
    // Starts expanded when any direct option is already selected; sub-options are not checked.
    // remember has no key, so later selection changes never re-expand or collapse it. Example:
    // options [a selected, b] start expanded, while [a, b] with neither selected start collapsed.
    val (selected, onSelectedLambda) = remember {
        if (filter.options?.any { p -> p?.isSelected == true } == true) {
            mutableStateOf(true)
        } else {
            mutableStateOf(false)
        }
    }
    // Tapping anywhere in the header only toggles expansion; it never changes selection.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = monuple_internal_spacing_2, horizontal = m_horizontal_spacing)
            .clickable(
                onClick = {
                    onSelectedLambda.invoke(!selected)
                }
            )
            .semantics(mergeDescendants = false) {
                testTag = "FilterCategory"
            },
        horizontalArrangement = Arrangement.SpaceBetween,

        ) {
        // A group without a name still shows its arrow and stays tappable.
        filter.groupName?.let {
            Text(
                text = it,
                style = filterCategoryText,
                color = Color.Black,
                overflow = TextOverflow.Ellipsis
            )
        }
        ArrowIcon(expanded = selected)
    }

    // A collapsed group does not compose FilterList at all, so the checkbox states remembered
    // inside are dropped and are seeded again from isSelected when the group reopens.
    if (selected) {
        FilterList(filter.options, function)
    }
}

/**
 * Draws one level of the option tree and recurses into the sub-options of selected chips. function
 * is passed down unchanged, so every level reports back to the sheet.
 */
@Composable
private fun FilterList(list: List<SearchFilterChild?>?, function: () -> Unit) {
    // A null or empty list renders nothing.
    list?.let { list ->
        if (list.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // Hides null entries and chips whose amount, as returned by
                // CommonExtensions.getValueOrZero, is zero or less. The sibling check below still
                // looks at the whole unfiltered list, so a hidden selected chip also hides its
                // unselected siblings. Each remember in this loop is tied to its position, so a
                // checkbox state is seeded from isSelected only the first time that slot composes.
                list.filterNotNull().filter { currentChip ->
                    CommonExtensions.getValueOrZero(currentChip.amount) > 0
                }.forEach { currentChip ->
                    if (currentChip.isSelected) {
                        // Track the state of the checkbox for selected items
                        val (isChecked, setIsChecked) = remember { mutableStateOf(currentChip.isSelected) }
                        // Unticking passes a fresh empty list to deSelectFiltersSnapshotList, so
                        // there only the isSelected flags change; function then brings the chip
                        // row in line by removing chips that are no longer selected.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = monuple_internal_spacing,
                                    end = monuple_internal_spacing
                                ),
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            // Checkbox
                            Checkbox(
                                checked = isChecked,
                                onCheckedChange = {
                                    // Clear the selected status of currentChip and all its sub-options
                                    deSelectFiltersSnapshotList(currentChip, mutableStateListOf())
                                    // Manually manage the state based on user interaction
                                    setIsChecked.invoke(false)
                                    function.invoke()
                                },
                                modifier = Modifier // Make checkbox size larger
                                    .scale(1.2f),
                                colors = CheckboxDefaults.colors(
                                    checkedColor = primary,
                                    uncheckedColor = primary
                                )

                            )

                            // Filter name text
                            currentChip.filterName?.let {
                                // Shows the getBrandName form only when isBrandName accepts it;
                                // otherwise the raw filterName is shown as is.
                                val filterName =
                                    if (CommonUtils.isBrandName(CommonUtils.getBrandName(it))) CommonUtils.getBrandName(it) else it
                                Text(
                                    text = filterName,
                                    color = Color.Black,
                                    overflow = TextOverflow.Ellipsis,
                                    style = body2,
                                    modifier = Modifier
                                        .align(alignment = Alignment.CenterVertically)
                                        .semantics(mergeDescendants = false) {
                                            testTag = "FilterName"
                                        }
                                )
                            }
                        }
                    } else {
                        // Unselected options are shown only while no option of this list is selected
                        if (list.all { it?.isSelected != true }) {
                            // Track the state of the checkbox for unselected items
                            val (isChecked, setIsChecked) = remember { mutableStateOf(currentChip.isSelected) }
                            // Ticking sets the flag on this chip alone, not on its sub-options. On
                            // the recomposition that setIsChecked triggers, the chip moves to the
                            // selected branch, its siblings are hidden, and its sub-options, if
                            // any, appear beneath it.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = monuple_internal_spacing,
                                        end = monuple_internal_spacing
                                    ),
                                horizontalArrangement = Arrangement.Start
                            ) {
                                Checkbox(
                                    checked = isChecked,
                                    onCheckedChange = {
                                        // Update the currentChip's selected status
                                        currentChip.isSelected = true
                                        // Manually manage the state based on user interaction
                                        setIsChecked.invoke(true)
                                        function.invoke()
                                    },
                                    modifier = Modifier // Make checkbox size larger
                                        .scale(1.2f),
                                    colors = CheckboxDefaults.colors(
                                        checkedColor = Color(0xFF7D4DBE),
                                        uncheckedColor = Color(0xFF7D4DBE)
                                    ),
                                )
                                // Uses the same name choice as the selected branch, but this Text
                                // has no test tag.
                                currentChip.filterName?.let {
                                    val filterName =
                                        if (CommonUtils.isBrandName(CommonUtils.getBrandName(it))) CommonUtils.getBrandName(it) else it
                                    Text(
                                        text = filterName,
                                        color = Color.Black,
                                        overflow = TextOverflow.Ellipsis,
                                        style = body2,
                                        modifier = Modifier.align(alignment = Alignment.CenterVertically)
                                    )
                                }
                            }
                        }
                    }

                    // Recursively display sub-options under the parent checkbox
                    if (currentChip.isSelected && currentChip.subOptions.isNotEmpty()) {
                        FilterList(currentChip.subOptions, function)
                    }
                }
            }
        }
    }
}

/**
 * Clears a chip and its whole subtree depth-first, removing each node from listOfFilters; a null
 * chip or null sub-option simply ends that branch. Example: if A has sub-option B and both are in
 * the row, both flags become false and both chips disappear.
 */
fun deSelectFiltersSnapshotList(
    filter: SearchFilterChild?,
    listOfFilters: SnapshotStateList<SearchFilterChild>
) {
    if (filter == null) return
    filter.isSelected = false
    // remove drops at most the first element equal to the chip and does nothing when it is absent,
    // so an empty list leaves only the flag changes.
    listOfFilters.remove(filter)
    filter.subOptions.forEach {
        deSelectFiltersSnapshotList(it, listOfFilters)
    }
}

/**
 * Returns a new chip tree in which every node is a copy() of the original node and its non-null
 * sub-options are copied the same way. Example: A with sub-options [B, null, C] becomes A' with
 * [B', C'].
 */
fun deepCopySearchFilter(searchFilterChild: SearchFilterChild): SearchFilterChild {
    val currentChild = searchFilterChild
    // Children are copied first, bottom-up, so each copied parent receives already-copied
    // descendants; null entries are dropped.
    val subOptions = mutableListOf<SearchFilterChild>().apply {
        for (subOption in currentChild.subOptions.filterNotNull()) {
            add(deepCopySearchFilter(subOption))
        }
    }
    return currentChild.copy(subOptions = listOf()).also {
        it.subOptions = subOptions.toList()
    }
}

/**
 * Brings listOfFilters in line with one chip tree: a selected chip is added if missing, an
 * unselected one is removed, and sub-options are then visited whatever this chip's state. A null
 * chip is ignored.
 */
fun updateFilter(filter: SearchFilterChild?, listOfFilters: SnapshotStateList<SearchFilterChild>) {
    if (filter == null) return
    // A selected chip that is already in the list falls through both branches untouched, and only
    // its sub-options are visited.
    if (filter.isSelected && !listOfFilters.contains(filter)) {
        // The name check ignores case, and two null names count as equal, so a selected chip is
        // skipped whenever the row already holds a chip with the same name. Example: with "Blue"
        // in the row, a selected "BLUE" is not added. toList() iterates over a copy of the
        // snapshot list.
        if (listOfFilters.toList().none { it1 -> it1.filterName.equals(filter.filterName, true) }) {
            listOfFilters.add(filter)
        }
    } else if (!filter.isSelected) {
        // An unselected chip is removed no matter how it got into the list, so rerunning over all
        // groups drops anything that was unticked.
        listOfFilters.remove(filter)
    }
    // Sub-options are visited even under an unselected parent, so their own flags still decide
    // whether they appear in the row.
    filter.subOptions.forEach {
        updateFilter(it, listOfFilters)
    }
}
