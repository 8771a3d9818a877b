/*
 * Shows informative popup data in a Material 3 modal bottom sheet that opens fully expanded,
 * handing the statement, metadata and callbacks to the sheet content composable.
 */
package com.oblavan.home.popups.view

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.oblavan.home.popups.model.response.InformativePopUpData
import com.oblavan.home.popups.model.response.PopUpMetaData
import secret.HiddenShapeSheetContent
import secret.InformativePopUpSheetContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InformativePopUpBottomSheet(
    data: InformativePopUpData,
    metaData: PopUpMetaData?,
    onDismiss: () -> Unit,
    onClick: () -> Unit,
    onNeverShowClick: () -> Unit,
    onExtraClick: (() -> Unit)? = null
) {
    val statement = data.statement

    // skipPartiallyExpanded removes the half-height state, so the sheet moves only between
    // expanded and hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    // The transparent container and custom drag handle leave the visible shape and background to
    // the content composables; swiping away or tapping outside calls onDismiss.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },

        modifier = Modifier.wrapContentHeight(),
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = {
            HiddenShapeSheetContent()

        }) {
        // A null onExtraClick becomes an empty lambda, so the content always gets a callable.
        InformativePopUpSheetContent(
            onExtraClick ?: {},
            onDismiss,
            onClick,
            statement,
            onNeverShowClick,
            metaData
        )

    }
}
