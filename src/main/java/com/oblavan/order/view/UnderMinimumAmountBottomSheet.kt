/*
 * Shows three caller-supplied strings stacked in a Material 3 modal bottom sheet. The function
 * only displays them and holds no state of its own. The sheet stays on screen for as long as the
 * caller keeps composing this function. A swipe down or a tap outside the sheet reaches the caller
 * only through onDismissRequest, so that callback is where the caller should stop showing it.
 */
package com.oblavan.order.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.interNormal
import com.oblavan.capabilities.presentation.theme.montserratH3Bold
import com.oblavan.capabilities.presentation.theme.montserratH4Bold
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacingg
import com.oblavan.capabilities.presentation.theme.quarter_internal_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing

/**
 * ModalBottomSheet is marked experimental in Material 3, which is why the opt-in is needed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UnderMinimumAmountBottomSheet(
    bottomSheetTitle: String,
    bottomSheetSubTitle: String,
    bottomSheetDesc: String,
    onDismissRequest: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest
    ) {
        // This Box takes the sheet's full height so the Column below can be aligned to its bottom.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
        ) {
            // Aligning to BottomCenter pins the text block to the bottom of the Box, with any
            // extra height left empty above it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(
                        horizontal = quadruple_internal_spacingg,
                        vertical = triple_internal_spacing
                    )
            ) {
                // All three texts use the same colour but different styles, showing the title
                // first, then the subtitle, then the description.
                Text(
                    text = bottomSheetTitle,
                    style = montserratH3Bold.copy(
                        color = text_black,
                    )
                )
                // The gap under the title is the quarter spacing, smaller than the half spacing
                // used under the subtitle.
                Spacer(Modifier.height(quarter_internal_spacing))
                Text(
                    text = bottomSheetSubTitle,
                    style = montserratH4Bold.copy(
                        color = text_black,
                    )
                )
                Spacer(Modifier.height(half_internal_spacing))
                // The description has no maximum line count, so long text wraps across as many
                // lines as it needs.
                Text(
                    text = bottomSheetDesc,
                    style = interNormal.copy(
                        color = text_black,
                    )
                )
            }
        }
    }
}
