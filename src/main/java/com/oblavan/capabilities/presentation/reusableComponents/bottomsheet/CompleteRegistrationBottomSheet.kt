/*
 * Shows a fully expanded modal sheet with no drag handle that asks the user to complete
 * registration, with its body drawn by CompleteRegistrationBottomSheetContent. Continue maps to
 * onClick, while both the close action and outside dismissal map to onDismiss.
 */
package com.oblavan.capabilities.presentation.reusableComponents.bottomsheet

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import secret.CompleteRegistrationBottomSheetContent

/**
 * Complete Registration Bottom Sheet
 *
 * @Description : This Complete Registration Bottom Sheet.
 *           - onClick = ( Complete Registration )
 *           - onDismiss = ( on Dismiss )
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CompleteRegistrationBottomSheet(
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    onOptionalClick: (() -> Unit)? = null,
) {
    // The sheet opens directly at full height, with no partially expanded stop.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Wrapping onOptionalClick in ?.invoke keeps triggerAnalytics a non-null lambda that does
    // nothing when no callback is passed.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier.wrapContentHeight(),
        sheetState = modalBottomSheetState,
        containerColor = Color.White,
        dragHandle = {},
        content = {
            CompleteRegistrationBottomSheetContent(
                triggerAnalytics = { onOptionalClick?.invoke() },
                onCloseClick = onDismiss,
                onContinueClick = onClick,
            )
        },
    )
}
