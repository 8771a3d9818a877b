/*
 * Builds one client row from a ClientModel. The name, initials and phone are worked out from the
 * model on each composition, then laid out as a weighted inner row beside a catalogue button. The
 * two callbacks are the row's only outputs: one for the row and one for the button.
 */
package com.oblavan.clients.clients.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.clients.presentation.utils.TipoContacto

/**
 * One row of the clients list: a circle with the client's initials, the full name with the
 * client's phone under it (when there is one), and a button that sends the catalogue to that
 * client. Tapping anywhere else on the row opens the client.
 */
@Composable
fun ClientListItem(
    modifier: Modifier = Modifier,
    client: ClientModel,
    onClientClick: () -> Unit,
    onSendCatalogClick: () -> Unit,
) {
    // Null and blank name parts are dropped before joining, so name "Ana" with lastName " " gives
    // "Ana", not "Ana ".
    val fullName = listOfNotNull(client.name, client.lastName)
        .filter { it.isNotBlank() }
        .joinToString(" ")
    // Each non-null part gives one uppercase letter, taken from its first non-space character, and
    // a blank part adds nothing. For example, "ana" and "lópez" give "AL", while two nulls leave
    // the circle empty.
    val initials = listOfNotNull(client.name, client.lastName)
        .mapNotNull { it.trim().firstOrNull()?.uppercaseChar() }
        .joinToString("")
    // Only the first contact of type PHONE counts, and landline entries are ignored. A null list,
    // or no matching non-null entry, leaves phone null.
    val phone = client.contactEntities
        ?.firstOrNull { it?.tipoContactoID == TipoContacto.PHONE.value }
        ?.valor

    // The caller's modifier is chained after clickable, so any padding it adds stays inside the
    // tappable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClientClick() }
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The weight lets the name column take the remaining width, so the catalogue button keeps
        // its size and a long name is cut with an ellipsis.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(color = primary, shape = CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(text = initials, style = subtitle3, color = white)
            }

            Spacer(modifier = Modifier.width(couple_internal_spacing))

            Column {
                Text(
                    text = fullName,
                    style = subtitle2,
                    color = text_black,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The blank check also smart-casts phone to String for the Text below.
                if (!phone.isNullOrBlank()) {
                    Text(text = phone, style = body3, color = text_black)
                }
            }
        }

        TextButton(onClick = onSendCatalogClick) {
            Text(
                text = stringResource(id = R.string.catalog),
                style = subtitle3,
                color = primary
            )
        }
    }
}
