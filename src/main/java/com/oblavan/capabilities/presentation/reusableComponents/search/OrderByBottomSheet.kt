/*
 * Shows a modal bottom sheet where the user picks one sort order from a list of OrderByData
 * options, each drawn as a radio row. OrderByBottomSheet hosts the sheet and passes dismissals and
 * picks back to the caller. OrderByListItem draws a header with a close icon, a divider, then one
 * row per option. The chosen option is kept in local state, seeded from data and matched by
 * orderByCode. A pick updates that state and calls onAccept at once; nothing here hides the sheet
 * afterwards, so the caller's callbacks decide that.
 */
package com.oblavan.capabilities.presentation.reusableComponents.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.orderby.OrderByData
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.dividerColorGrey
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width

/**
 * A white sheet with an empty drag handle. A dismiss request from the sheet and the close icon in
 * the header both end in onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderByBottomSheet(
    onDismiss: () -> Unit,
    onAccept: (order: OrderByData) -> Unit,
    ordersByList: List<OrderByData>,
    data: OrderByData?
) {
    // Remembered so the sheet keeps its state across recompositions.
    val modalBottomSheetState = rememberModalBottomSheetState()

    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier.wrapContentHeight(),
        sheetState = modalBottomSheetState,
        containerColor = Color.White,
        dragHandle = {}
    ) {
        // onAccept is forwarded unchanged, so the caller gets the exact OrderByData element from
        // ordersByList that was tapped.
        OrderByListItem(ordersByList, data, onCancel = { onDismiss() }, onAccept = {
            onAccept(it)
        })
    }

}

@Composable
fun OrderByListItem(
    ordersByList: List<OrderByData>, data: OrderByData?, onCancel: () -> Unit, onAccept: (OrderByData) -> Unit
) {
    // remember has no key, so this is seeded from data only once. Later changes to data do not
    // reset the choice while this stays composed. A null data leaves no row selected at first.
    val selectedData = remember { mutableStateOf(data) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(couple_internal_spacing_2),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.sortBy),
                modifier = Modifier,
                color = Color.Black,
                style = h6
            )
            // Tapping the icon calls onCancel, which OrderByBottomSheet wires to onDismiss.
            Icon(
                painter = painterResource(R.drawable.close),
                contentDescription = "Close",
                modifier = Modifier
                    .size(couple_large_internal_spacing)
                    .clickable { onCancel() }
            )
        }
        Divider(
            modifier = Modifier.height(xxs_stroke_width),
            color = MaterialTheme.colorScheme.dividerColorGrey
        )
        // Rows are matched by orderByCode, not by object identity. A data instance built elsewhere
        // with the same code still marks its row, and two options sharing a code would both show
        // as selected.
        ordersByList.forEach { orderBy ->
            val isSelected = orderBy.orderByCode == selectedData.value?.orderByCode
            // The whole row and its radio button run the same click code, so tapping the label
            // acts like tapping the button. The state is set before onAccept, so the row redraws
            // as checked even if the caller keeps the sheet open.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = orderBy.orderByCode == selectedData.value?.orderByCode,
                        onClick = {
                            selectedData.value = orderBy
                            onAccept(orderBy)

                        },
                    )
                    .padding(horizontal = monuple_internal_spacing),
                horizontalArrangement = Arrangement.Start
            ) {
                // Selected and unselected colours are both primary, so only the filled dot shows
                // the choice.
                RadioButton(
                    selected = isSelected,
                    onClick = {
                        selectedData.value = orderBy
                        onAccept(orderBy)
                    },
                    modifier = Modifier.scale(1.2f),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = primary,
                        unselectedColor = primary
                    )
                )
                // A null description shows as empty text. The top padding roughly lines the text
                // up with the enlarged radio button.
                Text(
                    text = orderBy.orderByDescription.orEmpty(),
                    modifier = Modifier.padding(top = couple_internal_spacing),
                    style = body2
                )
            }
        }
    }
}
