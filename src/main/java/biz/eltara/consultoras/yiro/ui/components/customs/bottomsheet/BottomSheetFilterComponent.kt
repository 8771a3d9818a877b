/*
 * Renders a debt-filter sheet where the user picks a month and one debt state, then applies both
 * at once. FilterBottomSheet holds a draft month and draft state in remembered Compose state and
 * hands them to onUpdateFilter only when the filter button is pressed. The month draft is fed by
 * MonthFilterDropDownMenu, and the state draft by FilterStatesCheckBox. FilterStatesCheckBox keeps
 * one flag per state and sets them through onUpdateCheckboxFilterState, so exactly one box is
 * checked for any state other than UNDEFINED.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.enums.ClientDebtState
import biz.eltara.consultoras.yiro.ui.components.FilledButton
import biz.eltara.consultoras.yiro.ui.components.customs.checkbox.LabelledCheckbox
import biz.eltara.consultoras.yiro.ui.components.customs.dropdown.DropdownMenuComponent
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_100
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_800
import biz.eltara.consultoras.yiro.util.DateTimeHelper

import java.util.Locale

@Composable
fun FilterBottomSheet(
    monthList: List<String>,
    monthSelected: String,
    debtFilterSelected: ClientDebtState,
    onClose: (Boolean) -> Unit,
    onUpdateFilter: (ClientDebtState, String) -> Unit
) {
    // Builds display labels by turning each raw month through DateTimeHelper.toMonthName and
    // upper-casing its first character. Labels keep the same positions as monthList, which lets a
    // picked label be mapped back to its raw value by index.
    val list = monthList.map { month ->
        with(DateTimeHelper) { month.toMonthName() }.replaceFirstChar {
            it.uppercase(
                Locale.ROOT
            )
        }
    }
    // Drafts are remembered without keys, so they keep their first values across recompositions
    // even if the caller passes a new monthSelected or debtFilterSelected later.
    var temporalMonthSelected by remember { mutableStateOf( monthSelected ) }
    var temporalDebtStateSelected by remember { mutableStateOf<ClientDebtState?>( debtFilterSelected ) }

    Column(
        modifier = Modifier
            .background(fuchsiaBlue_100)
            .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 20.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Closing from the header reports true to onClose, while applying the filter reports
        // false.
        CloseHeaderContent(onClose = { onClose( true ) })
        // The shown selection is the draft month converted the same way as the labels, so it
        // matches an entry in list.
        MonthFilterDropDownMenu(list, with(DateTimeHelper) { temporalMonthSelected.toMonthName() }.replaceFirstChar {
            it.uppercase(
                Locale.ROOT
            )
        }) { month ->
            val index = list.indexOf(month)
            temporalMonthSelected = monthList[index]
        }
        Text(
            text = stringResource(R.string.clients_debt_filter_status_title),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.body2
        )

        // The checkbox group receives the caller's original state, not the draft, and reports each
        // tap back into the draft.
        FilterStatesCheckBox( debtFilterSelected ) { debtState ->
            temporalDebtStateSelected = debtState
        }
        FilledButton(
            Modifier.fillMaxWidth(),
            stringResource(R.string.clients_debt_button_filter)
        ) {
            // The draft state starts non-null and is only ever assigned non-null states here, so
            // the !! holds. The filter is sent before the sheet is told to close.
            onUpdateFilter( temporalDebtStateSelected!! , temporalMonthSelected )
            onClose( false )
        }
    }
}

@Composable
private fun MonthFilterDropDownMenu(
    list: List<String>,
    element: String,
    function: (String) -> Unit
){
    // This local copy is not Compose state, so the highlighted item comes from element on the next
    // recomposition, after function has updated the parent's draft.
    var temporalMonth = element
    DropdownMenuComponent(
        modifier = Modifier.padding(top = 8.dp),
        list,
        menuTitle = stringResource(id = R.string.clients_debt_filter_month_title),
        itemSelected = temporalMonth
    ){ value ->
        temporalMonth = value
        function(value)
    }
}
@Composable
fun FilterStatesCheckBox( stateSelected: ClientDebtState , onUpdateDebtState: (ClientDebtState) -> Unit) {
    // The fallback to ALL only matters if this value is null. The parameter type is non-null, so
    // the fallback never fires in this file.
    var temporalDebtStateSelected by remember { mutableStateOf<ClientDebtState?>( stateSelected ) }
    var allSelected by remember { mutableStateOf(false) }
    var paidSelected by remember { mutableStateOf(false) }
    // PENDING is checked for the first frame only. The LaunchedEffect below then replaces every
    // flag with the values for the given state.
    var pendingSelected by remember { mutableStateOf(true) }
    var overdueSelected by remember { mutableStateOf(false) }
    var cancelledSelected by remember { mutableStateOf(false) }
    // Parameter order is all, paid, pending, overdue, cancelled, and it matches the argument order
    // used by onUpdateCheckboxFilterState.
    val onUpdateEstates: (Boolean, Boolean, Boolean, Boolean, Boolean) -> Unit = { all, paid, pending, overdue, cancelled ->
        allSelected = all
        paidSelected = paid
        pendingSelected = pending
        overdueSelected = overdue
        cancelledSelected = cancelled
    }
    // Keyed on Unit, this runs once when the group first enters composition, not on later changes
    // to stateSelected.
    LaunchedEffect(Unit){
        onUpdateCheckboxFilterState(temporalDebtStateSelected ?: ClientDebtState.ALL, onUpdateEstates)
    }

    // Each box ignores the checked value it is given and always selects its own state. Tapping an
    // already-checked box therefore leaves it checked, so the boxes act like radio buttons.
    LabelledCheckbox(
        checked = allSelected,
        onCheckedChange = {
            onUpdateCheckboxFilterState(ClientDebtState.ALL, onUpdateEstates)
            onUpdateDebtState( ClientDebtState.ALL )
        },
        checkboxLabel = stringResource(R.string.clients_debt_filter_title),
        alignment = Alignment.CenterVertically
    )

    LabelledCheckbox(
        checked = paidSelected,
        onCheckedChange = {
            onUpdateCheckboxFilterState(ClientDebtState.PAID, onUpdateEstates)
            onUpdateDebtState( ClientDebtState.PAID )
        },
        checkboxLabel = stringResource(R.string.clients_debt_filter_charged),
        alignment = Alignment.CenterVertically
    )

    LabelledCheckbox(
        checked = pendingSelected,
        onCheckedChange = {
            onUpdateCheckboxFilterState(ClientDebtState.PENDING, onUpdateEstates)
            onUpdateDebtState( ClientDebtState.PENDING )
        },
        checkboxLabel = stringResource(R.string.clients_debt_filter_pending_collections),
        alignment = Alignment.CenterVertically
    )

    LabelledCheckbox(
        checked = overdueSelected,
        onCheckedChange = {
            onUpdateCheckboxFilterState(ClientDebtState.OVERDUE, onUpdateEstates)
            onUpdateDebtState( ClientDebtState.OVERDUE )
        },
        checkboxLabel = stringResource(R.string.clients_debt_filter_overdue_collections),
        alignment = Alignment.CenterVertically
    )

    LabelledCheckbox(
        checked = cancelledSelected,
        onCheckedChange = {
            onUpdateCheckboxFilterState(ClientDebtState.CANCELLED, onUpdateEstates)
            onUpdateDebtState( ClientDebtState.CANCELLED )
        },
        checkboxLabel = stringResource(R.string.clients_debt_filter_cancelled),
        alignment = Alignment.CenterVertically
    )
}

/**
 * Turns one state into five flags, with at most one set to true. For example, OVERDUE gives false,
 * false, false, true, false. UNDEFINED gives all false, which leaves every box unchecked.
 */
fun onUpdateCheckboxFilterState(state: ClientDebtState, onFilterResultStates: (Boolean, Boolean, Boolean, Boolean, Boolean) -> Unit) {
    when( state ){
        ClientDebtState.ALL -> {
            onFilterResultStates(
                true, false, false, false, false
            )
        }
        ClientDebtState.PAID -> {
            onFilterResultStates(
                false, true, false, false, false
            )
        }
        ClientDebtState.PENDING -> {
            onFilterResultStates(
                false, false, true, false, false
            )
        }
        ClientDebtState.OVERDUE -> {
            onFilterResultStates(
                false, false, false, true, false
            )
        }
        ClientDebtState.CANCELLED -> {
            onFilterResultStates(
                false, false, false, false, true
            )
        }
        ClientDebtState.UNDEFINED -> {
            onFilterResultStates(
                false, false, false, false, false
            )
        }
    }
}

@Composable
fun CloseHeaderContent(
    onClose: () -> Unit
) {
    // Lays out the header content against the end edge of the full-width row.
    Row(
        modifier = Modifier
            .wrapContentSize()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both the text and the icon button call the same onClose, so either one closes the sheet.
        Text(
            text = stringResource(R.string.title_close),
            modifier = Modifier
                .wrapContentWidth()
                .clickable { onClose() },
            color = fuchsiaBlue_800,
            textAlign = TextAlign.Right
        )
        IconButton(
            modifier = Modifier.wrapContentSize(),
            onClick = onClose
        ) {
        }
    }
}
/**
 * Shows the sheet with three months, the first selected, and ALL as the state. Both callbacks do
 * nothing.
 */
@Composable
fun FilterDialogPreview() {
    FilterBottomSheet(
        listOf("Enero","Febrero","Marzo"),
        "Enero",
        ClientDebtState.ALL,
        {},
        {_, _ ->
        }
    )
}
