/*
 * Renders the add-client form as a column with a header, a scrolling area of inputs, and a save
 * button fixed below it. Every value and flag lives in MutableState objects owned by the caller.
 * Each InputField writes its edits straight back into its state, and the layout recomposes from
 * those states. The landline and email inputs stay hidden until their AddOption row is tapped,
 * which sets the visibility flag and swaps the row for the field. The name and phone error flags
 * are only read here, so the caller decides when they turn on and off.
 */
package secret

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.NoInternetDialog
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.clients.clients.presentation.view.InputField
import com.oblavan.clients.clients.presentation.view.AddOption

/**
 * onSave receives only the current name text, so the caller must read phone, notes, landline and
 * email from the states it passed in. Closing goes through onCloseClick and changes no state here.
 */
@Composable
fun AddClientDialogContent(
    scrollState: ScrollState,
    onCloseClick: () -> Unit,
    nameState: MutableState<String>,
    nameErrorState: MutableState<Boolean>,
    phoneState: MutableState<String>,
    phoneErrorState: MutableState<Boolean>,
    notesState: MutableState<String>,
    landlineVisibleState: MutableState<Boolean>,
    landlineState: MutableState<String>,
    emailVisibleState: MutableState<Boolean>,
    emailState: MutableState<String>,
    internetDialogState: MutableState<Boolean>,
    context: Context,
    onSave: (String?) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(modifier = Modifier.height(couple_internal_spacing))
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            IconButton(
                onClick = onCloseClick,
                modifier = Modifier.padding(start = horizontalSpacingLarge)
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }

            Text(
                text = stringResource(R.string.addClient),
                modifier = Modifier
                    .fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = h6
            )
        }
        Spacer(modifier = Modifier.height(quadruple_internal_spacing))

        // weight(1f) gives this column all the height left after the header and the save box. The
        // button therefore stays at the bottom while only the fields scroll. weight is available
        // because this sits inside the outer Column.
        Column(
            modifier = Modifier
                .padding(couple_internal_spacing)
                .verticalScroll(scrollState)
                .weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            Text(text = stringResource(R.string.nameMandatory), style = subtitle2)
            addSpacer(Modifier)
            // isError comes straight from nameErrorState, which nothing in this composable resets.
            // Typing only updates nameState, so an error stays shown until the caller clears the
            // flag.
            InputField(
                placeholder = stringResource(R.string.clientName),
                value = nameState.value,
                supportingText = stringResource(R.string.youMustEnterName),
                isError = nameErrorState.value,
                onValueChange = { nameState.value = it }
            )

            Spacer(modifier = Modifier.height(couple_internal_spacing))

            Text(text = stringResource(R.string.phoneMandatory), style = subtitle2)
            addSpacer(Modifier)
            InputField(
                placeholder = stringResource(R.string.contactNumber),
                value = phoneState.value,
                isError = phoneErrorState.value,
                supportingText = stringResource(R.string.youMustEnterPhone),
                onValueChange = { phoneState.value = it }
            )

            Spacer(modifier = Modifier.height(couple_internal_spacing))
            Text(text = stringResource(R.string.note), style = subtitle2)
            addSpacer(Modifier)
            // A fixed 84.dp height and maxLines = 2 are passed, so the notes box keeps its size
            // however much text it holds.
            InputField(
                modifier = Modifier.height(84.dp),
                placeholder = stringResource(R.string.note),
                value = notesState.value,
                maxLines = 2,
                onValueChange = { notesState.value = it }
            )

            // Once landlineVisibleState is true, nothing here sets it back, so the field stays
            // until the caller resets the flag. The same holds for the email block below.
            if (landlineVisibleState.value) {
                Spacer(modifier = Modifier.height(couple_internal_spacing))
                Text(text = stringResource(R.string.landline), style = subtitle2)
                addSpacer(Modifier)
                InputField(
                    placeholder = stringResource(R.string.landline),
                    value = landlineState.value,
                    onValueChange = { landlineState.value = it }
                )
            }

            if (emailVisibleState.value) {
                Spacer(modifier = Modifier.height(couple_internal_spacing))
                Text(text = stringResource(R.string.email), style = subtitle2)
                addSpacer(Modifier)
                InputField(
                    placeholder = stringResource(R.string.email),
                    value = emailState.value,
                    onValueChange = { emailState.value = it }
                )
            }

            // NoInternetDialog is always given isVisible = true and is controlled only by this if.
            // Its action sets the flag false, which removes it on the next recomposition.
            if (internetDialogState.value) {
                NoInternetDialog(
                    isVisible = true,
                    onCtaAction = { internetDialogState.value = false }
                )
            }

            // This mirrors the landline check above: the add row shows exactly when the landline
            // field is hidden. Tapping it flips the flag, so on recomposition the field replaces
            // the row.
            if (!landlineVisibleState.value) {
                Spacer(modifier = Modifier.height(couple_internal_spacing))
                AddOption(stringResource(R.string.addLandline)) {
                    landlineVisibleState.value = true
                }
            }
            // Unlike the landline row, no spacer precedes this one, so when both rows show they
            // sit directly stacked.
            if (!emailVisibleState.value) {
                AddOption(stringResource(R.string.addEmail)) {
                    emailVisibleState.value = true
                }
            }
        }
        Box(modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)) {
            // A click passes whatever name text is current; no validation happens before onSave
            // here.
            Button(
                onClick = {
                    onSave(
                        nameState.value
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 14.dp, horizontal = 29.dp),
                shape = RoundedCornerShape(13.dp)
            ) {
                Text(text = stringResource(R.string.save))
            }
        }
    }
}
