/*
 * Shows the search filter sheet as a full-screen, white, square-cornered modal bottom sheet with
 * no drag handle. All callbacks and labels are passed straight through to FilterSheet, which
 * decides when onDismiss and onAccept fire. A dismiss request coming from the sheet itself runs
 * onClear.
 */
package com.oblavan.capabilities.presentation.reusableComponents.search

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.theme.zeroInternalSpacing

/**
 * FilterSheet gets its arguments by position, so their order here must match the order of its
 * parameters.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterBottomSheet(
    onDismiss: (List<SearchFilter>) -> Unit,
    onClear: () -> Unit,
    onAccept: (List<SearchFilter>) -> Unit,
    selectedSearchFiltersList: List<SearchFilter>,
    filterYourOffers: String,
    cleanButtonLabel: String,
    applyButtonLabel: String
) {
    // skipPartiallyExpanded makes the sheet open straight to full height. confirmValueChange
    // rejects every change to Hidden, so swipes and hide requests cannot close the sheet.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden }
    )
    // onDismissRequest is wired to onClear and not to onDismiss, so the current selection is not
    // handed back on this path.
    ModalBottomSheet(
        modifier = Modifier
            .fillMaxSize(),
        onDismissRequest = { onClear() },
        sheetState = sheetState,
        shape = RoundedCornerShape(
            zeroInternalSpacing,
            zeroInternalSpacing
        ),
        containerColor = Color.White,
        dragHandle = {},
        content = {
            FilterSheet(
                onDismiss,
                onClear,
                onAccept,
                selectedSearchFiltersList,
                filterYourOffers,
                cleanButtonLabel,
                applyButtonLabel
            )
        }
    )
}
