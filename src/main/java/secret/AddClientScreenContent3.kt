/*
 * Renders the body of an add-client screen from state the caller owns. Tapping the top row flips
 * requestState. The name field shows nameState and sends every edit, and every press of its search
 * button, to a ContactSearchHandler built from context, nameState and onContactPicked. The lower
 * area renders only while showPermissionDenied is true: a message when contacts is empty,
 * otherwise a divided list of contact names. Tapping a name emits ClientsIntent.ToggleContact with
 * the contact and whether it is missing from selectedIds. Because invoke reads each MutableState's
 * value, a write to any of them from outside recomposes the screen.
 */
package secret

import android.content.Context
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.NotoSans
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.bg_color
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.cornerRadiusXXLarge
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.separator_grey
import com.oblavan.capabilities.presentation.theme.small_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.welcome_card_background_light
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xl_horizontal_spacing
import com.oblavan.clients.clients.presentation.intents.ClientsIntent
import com.oblavan.core.models.PhoneContactModel

/**
 * The MutableState fields are the same objects the caller holds, so writes made here, such as the
 * toggle of requestState, are seen by the caller, and writes made there show up here.
 */
class AddClientScreenContent3(
    val showPermissionDenied: MutableState<Boolean>,
    val contacts: List<PhoneContactModel>,
    val requestState: MutableState<Boolean>,
    val nameState: MutableState<String>,
    val onContactPicked: (ClientsIntent) -> Unit,
    val context: Context,
    val selectedIds: Set<PhoneContactModel>,
    val selectionState: MutableState<Boolean>
) {
    /**
     * Padding is applied before background and fillMaxSize, so the light background and the full
     * size cover only the area inside paddingValues, not the insets themselves.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Children stack from the top and are centred horizontally; the rows below use
        // fillMaxWidth, so centring only matters for narrower content.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .background(welcome_card_background_light)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(couple_internal_spacing))

            // [Add new client]
            Row(
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { requestState.value = !requestState.value }
                    .padding(start = triple_internal_spacing)
            ) {
                // On the enclosing row, clickable comes before the start padding, so the padded
                // strip also responds to taps. Each tap inverts requestState, so two taps bring it
                // back to its first value.
                Image(
                    painter = painterResource(id = R.drawable.ic_add_circle),
                    contentDescription = "Add",
                    colorFilter = null
                )
                Spacer(modifier = Modifier.width(monuple_internal_spacing))
                // The 5 is a format argument for R.string.addNewClient and appears in the text
                // only if that resource has a placeholder for it.
                Text(
                    text = stringResource(id = R.string.addNewClient, 5),
                    style = subtitle2.copy(color = primary, fontWeight = FontWeight.Bold),
                    textDecoration = TextDecoration.Underline
                )
            }



            Spacer(modifier = Modifier.height(monuple_large_internal_spacing))


            // ---------------------------
            // Name TextField (outlined)
            // ---------------------------
            Row(
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
            ) {
                // The field is controlled: it always displays nameState.value, so typed text
                // appears only once the handler writes it into nameState. For example, typing "A"
                // into an empty field passes "A" to the handler, and the field stays empty if
                // nameState is not updated. A new handler object is created on each recomposition,
                // so the handler keeps nothing between calls except what it stores in nameState.
                OutlinedTextField(
                    value = nameState.value,
                    onValueChange = ContactSearchHandler(
                        context,
                        nameState,
                        onContactPicked
                    ),
                    modifier = Modifier
                        .padding(couple_internal_spacing)
                        .fillMaxWidth(),
                    placeholder = { Text(text = "Nombre") },
                    trailingIcon = {
                        IconButton(
                            onClick = {
                                ContactSearchHandler(
                                    context,
                                    nameState,
                                    onContactPicked
                                )(nameState.value)
                            }
                        ) {
                            // Pressing the button runs a fresh handler on the current
                            // nameState.value, which repeats the search on text already typed
                            // without needing an edit.
                            Icon(
                                imageVector = Icons.Filled.Search,
                                contentDescription = null
                            )
                        }
                    },
                    singleLine = false,
                    shape = RoundedCornerShape(cornerRadiusXXLarge),
                    colors = OutlinedTextFieldDefaults.colors(
                        unfocusedContainerColor = bg_color,
                        focusedContainerColor = bg_color,
                        focusedBorderColor = bg_color,
                        unfocusedBorderColor = bg_color
                    )
                )
            }

            // ---------------------------
            // Permission-denied UI
            // ---------------------------
            if (showPermissionDenied.value) {
                // While showPermissionDenied is true, an empty contacts list shows the
                // explanation, and a list with at least one contact switches to the list view
                // instead.
                if (contacts.isEmpty()) {
                    // show simple permission-denied message
                    Column(
                        modifier = Modifier
                            .background(white)
                            .fillMaxSize()
                            .padding(vertical = verticalSpacingLarge),
                        verticalArrangement = Arrangement.Top
                    ) {
                        Text(
                            text = "\u00a1No has compartido el permiso de la lista de contactos!",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = m_horizontal_spacing),
                            style = h6.copy(
                                color = text_black,
                                textAlign = TextAlign.Center
                            )
                        )
                        Spacer(modifier = Modifier.height(m_vertical_spacing))
                        Text(
                            text = "Vaya a su configuraci\u00f3n para otorgar permiso para acceder a su lista de contactos.",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = xl_horizontal_spacing),
                            style = body1.copy(
                                color = text_black,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                } else {
                    LazyColumn {
                        // Items are keyed by position, so equal contacts never share a key,
                        // since LazyColumn throws on a duplicate key.
                        items(contacts) { contact ->
                            AnimatedVisibility(
                                visible = true,
                                enter = androidx.compose.animation.fadeIn() +
                                        androidx.compose.animation.expandVertically(),
                                exit = androidx.compose.animation.fadeOut() +
                                        androidx.compose.animation.shrinkVertically()
                            ) {
                                // Each contact gets its own row, indented by the horizontal
                                // spacing and vertically centred, so the name and its tap area
                                // line up with the dividers below.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = m_horizontal_spacing),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // weight(1f) gives the name all remaining row width. clickable
                                    // comes after both paddings, so only the text's own area, not
                                    // its padded margin, reacts to taps. The second argument is
                                    // worked out at tap time against this instance's selectedIds:
                                    // if selectedIds holds the contact, the intent carries false,
                                    // otherwise it carries true.
                                    Text(
                                        text = contact.name,
                                        modifier = Modifier
                                            .weight(1f)
                                            .padding(start = m_horizontal_spacing)
                                            .padding(vertical = small_internal_spacing)
                                            .clickable { onContactPicked(ClientsIntent.ToggleContact(contact, contact !in selectedIds)) },
                                        style = body2,
                                        fontFamily = NotoSans
                                    )
                                }

                            }
                            // The check uses equals, so any earlier contact equal to the last one
                            // also gets no divider. last() cannot throw here because this branch
                            // only runs when contacts is non-empty.
                            if (contact != contacts.last()) {
                                // The divider uses the same horizontal inset as the rows, so the
                                // separators line up with the indented names.
                                Divider(
                                    modifier = Modifier
                                        .padding(horizontal = m_horizontal_spacing)
                                        .fillMaxWidth(),
                                    color = separator_grey,
                                    thickness = 0.5.dp
                                )
                            }
                        }
                    }
                }
            }

        }
    }
}
