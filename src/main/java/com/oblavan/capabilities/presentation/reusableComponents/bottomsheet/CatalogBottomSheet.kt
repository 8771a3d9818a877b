/*
 * Shows a full-height modal sheet of suggested messages and keeps three pieces of remembered
 * state: the chosen entry, its editable text and an edit flag. It hands that state and the
 * callbacks to CatalogBottomSheetContent. CustomECatalogBottomSheetText draws one title row and
 * writes its entry into the shared selection when tapped. Each row compares position fields
 * against the selection to choose black text and underline or gray.
 */
package com.oblavan.capabilities.presentation.reusableComponents.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.oblavan.capabilities.network.rest.models.SuggestedMessage
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.line_height_default_2
import com.oblavan.capabilities.presentation.theme.outline_gray
import com.oblavan.core.utils.getValueOrEmpty

import secret.CatalogBottomSheetContent

/**
 *CATALOG SHEET
 *
 * @Description : This bottom Sheet displays the catalog messages.
 *            - catalogMessageList - SuggestedMessage
 *            - onSendClickAction - ( on Send )
 *            - onEditClicked - ( on Edit )
 *            - onDismiss - ( on Dismiss )
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CatalogBottomSheet(
    catalogMessageList: List<SuggestedMessage>,
    onSendClickAction: (String, String) -> Unit,
    onEditClicked: (SuggestedMessage) -> Unit,
    onDismiss: () -> Unit,
) {
    // The focus manager is read here in composition and passed down as a plain value along with
    // the other state.
    val focusManager = LocalFocusManager.current
    // skipPartiallyExpanded = true opens the sheet straight at full height, with no half-height
    // resting stop.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // Starts with the first entry selected; an empty catalogMessageList shows no sheet. The
    // remember has no key, so a new list passed later does not reset the selection.
    if (catalogMessageList.isEmpty()) return
    // The selection holds the whole SuggestedMessage, not an index, and taps in
    // CustomECatalogBottomSheetText replace it.
    val selectedMessageData = remember {
        mutableStateOf(
            catalogMessageList[0],
        )
    }
    // The text is seeded once from the initial selection's message. Its remember has no key, so
    // later changes to selectedMessageData do not reset it here.
    val selectedMessage = remember { mutableStateOf(selectedMessageData.value.message.getValueOrEmpty()) }
    // This starts false and is passed as MutableState so the content can both read and change it.
    val isEdit = remember { mutableStateOf(false) }
    // dragHandle = {} draws no handle. Outside taps or back go through onDismissRequest to
    // onDismiss, and the same onDismiss is also given to the content.
    ModalBottomSheet(
        modifier = Modifier.wrapContentHeight(),
        sheetState = modalBottomSheetState,
        containerColor = Color.White,
        onDismissRequest = { onDismiss() },
        dragHandle = {},
        content = {
            CatalogBottomSheetContent(
                isEdit = isEdit,
                selectedMessageData = selectedMessageData,
                selectedMessage = selectedMessage,
                focusManager = focusManager,
                catalogMessageList = catalogMessageList,
                onDismiss = onDismiss,
                onEditClicked = onEditClicked,
                onSendClickAction = onSendClickAction,
            )
        },
    )
}


/**
 * A row counts as selected when its position equals the selection's position. Two entries with the
 * same position would therefore both render as selected.
 */
@Composable
fun CustomECatalogBottomSheetText(
    modifier: Modifier = Modifier,
    selectedMessageData: MutableState<SuggestedMessage>,
    messageData: SuggestedMessage,
    onClick: () -> Unit,
) {
    // drawBehind comes before padding, so the underline spans the padded box's bottom edge.
    // clickable comes after padding, so taps in the vertical padding do not select the row. The
    // stroke is 1dp in pixels and is centred half a stroke above the bottom; at density 3 it is
    // 3px wide at height minus 1.5. Selection is written before onClick runs, so the callback sees
    // the new entry.
    Text(modifier = modifier
        .background(White)
        .drawBehind(
            onDraw = {
                val strokeWidth = 1 * density
                val y = size.height - strokeWidth / 2

                drawLine(
                    color = if (selectedMessageData.value.position == messageData.position) Black else outline_gray,
                    strokeWidth = strokeWidth,
                    start = Offset(0f, y),
                    end = Offset(size.width, y),
                )
            },
        )
        .padding(
            top = couple_internal_spacing_2,
            bottom = couple_internal_spacing_2,
        )
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = {
                selectedMessageData.value = messageData
                onClick()
            },
        ),
        text = messageData.title.getValueOrEmpty(),
        style = if (selectedMessageData.value.position == messageData.position) {
            // The selected style keeps inputLabelStyle's own weight and colour, adjusting only
            // letter spacing and line height.
            inputLabelStyle.copy(
                letterSpacing = 0.5.sp,
                lineHeight = line_height_default_2,
            )
        } else {
            // The unselected style forces normal weight and gray. The explicit color argument
            // below also sets the final text colour.
            inputLabelStyle.copy(
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.5.sp,
                color = outline_gray,
                lineHeight = line_height_default_2,
            )
        },
        textAlign = TextAlign.Center,
        color = if (selectedMessageData.value.position == messageData.position) Black else outline_gray,
    )
}
