/*
 * Draws a full-width confirm button for a client list and checks the selection when the button is
 * tapped. An empty selection sets the shared error flag. A non-empty selection clears the flag and
 * passes the selected set to the callback. The error row reads that same MutableState, so a write
 * made during the click shows or hides the row on the next recomposition. Nothing is drawn while
 * the client list is empty.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.triple_large_internal_spacing

/**
 * Holds the inputs the composable reads. showError is a MutableState created outside this class,
 * so writes made here are visible to whoever holds it. The star-projected collections pass any
 * element type through unchanged.
 */
class AddClientScreenContent2(
    val showError: MutableState<Boolean>,
    val clients: List<*>,
    val selectedIds: Set<*>,
    val onSelect: (Set<*>) -> Unit,
)

/**
 * Bottom part of the add-client screen: the confirm button and, when nothing was picked,
 * the error row below it.
 */
@Composable
operator fun AddClientScreenContent2.invoke() {
    /**
     * With no clients, nothing is emitted at all: neither the button nor the error row appears,
     * even while showError is still true.
     */
    if (clients.isNotEmpty()) {

        Column(verticalArrangement = Arrangement.Top) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White)
            ) {
                // Example: selectedIds = {} sets showError to true and skips onSelect. selectedIds
                // = {a, b} clears the flag and then passes {a, b} to onSelect.
                Button(
                    onClick = {
                        if (selectedIds.isEmpty()) {
                            showError.value = true
                        } else {
                            // Clearing the flag before onSelect hides any error row left over from
                            // an earlier empty attempt.
                            showError.value = false
                            onSelect(selectedIds)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = triple_large_internal_spacing,
                            vertical = monuple_large_internal_spacing_2,
                        ),
                    shape = RoundedCornerShape(13.dp),
                ) {
                    // The label's own lambda is lost; it adds the picked contacts as the dialog's button does.
                    Text(text = stringResource(R.string.addClient))
                }
            }

            // Reading showError.value here subscribes this composable to the flag, so a failed
            // click makes the row appear.
            if (showError.value) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = triple_large_internal_spacing,
                            end = triple_large_internal_spacing,
                            bottom = monuple_large_internal_spacing_2
                        ),
                    horizontalArrangement = Arrangement.Start,
                ) {

                    // Color.Unspecified keeps the drawable's own colours instead of tinting it.
                    Icon(
                        painter = painterResource(id = com.oblavan.capabilities.R.drawable.ic_alert),
                        contentDescription = "Error Icon",
                        tint = Color.Unspecified
                    )

                    Spacer(modifier = Modifier.width(horizontalSpacingSmall))

                    Text(
                        text = "Debes elegir un contacto",
                        color = text_error_red,
                        style = inputLabelStyle,
                    )
                }
            }
        }
    }
}
