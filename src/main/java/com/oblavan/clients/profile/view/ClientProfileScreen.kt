/*
 * Renders a client's profile with a header, two chips that switch between an info tab and a notes
 * tab, and a loader. Every user action leaves the screen as a ClientProfileIntent through
 * userIntent, so the screen itself performs no work. The note intents carry callbacks: once the
 * work ends, they clear the loader and update the notes list that this screen holds. That list and
 * the selected tab are remembered from the first composition, so a later change to state.client
 * does not refresh them.
 */
package com.oblavan.clients.profile.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.oblavan.capabilities.presentation.reusableComponents.header.HeaderComponent
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.surroundingSpacingLarge
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.verticalSpacingXLarge
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xs_horizontal_spacing
import com.oblavan.capabilities.util.CommonExtensions.getValueOrEmpty
import com.oblavan.clients.clients.domain.models.AnnotationModel
import com.oblavan.clients.clients.presentation.utils.TipoContacto
import com.oblavan.clients.profile.intents.ClientProfileIntent
import com.oblavan.clients.profile.intents.ClientsProfileViewStates
import com.oblavan.clients.profile.view.elements.ClientDetailsTab
import com.oblavan.clients.profile.view.elements.ClientNotesTab

@Composable
fun ClientProfileScreen(
    state: ClientsProfileViewStates.LoadedData,
    userIntent: (ClientProfileIntent) -> Unit
) {

    val client = state.client
    // Remembered without a key, so this runs only once. Null entries are dropped. If
    // annotationEntities is null, the whole list is null and the notes tab draws nothing. A
    // snapshot state list is used so that adding, removing or replacing a note recomposes
    // ClientNotesTab.
    val list = remember { client.annotationEntities?.filterNotNull()?.toMutableStateList() }

    // Set to true before each note intent and back to false only inside that intent's callback, so
    // the loader stays visible until the callback runs.
    val isLoading = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Sends the system back gesture out as the same intent as the header's back button, so both
    // paths leave the screen the same way.
    BackHandler {
        userIntent.invoke(
            ClientProfileIntent.NavigateToPreviousScreen
        )
    }

    Column(
        modifier = Modifier
            .padding(
                top = surroundingSpacingLarge,
                bottom = surroundingSpacingLarge
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Holds a tab key rather than a label. It must match the first element of a pair in tabs
        // and a branch of the when below. It starts on the info tab.
        val selectedTab = remember { mutableStateOf("INFO") }

        // Tab key to tab label
        val tabs = listOf(
            "INFO" to "Informaci\u00f3n",
            "NOTES" to "Notas"
        )

        HeaderComponent(
            title = client.name.getValueOrEmpty(),
            onBackButtonClick = {
                userIntent.invoke(ClientProfileIntent.NavigateToPreviousScreen)
            }
        )

        Column(
            modifier = Modifier
                .padding(horizontal = horizontalSpacingLarge, vertical = surroundingSpacingLarge)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier.height(verticalSpacingXLarge))

            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Each pair gives one chip: the key decides selection and the label is shown. For
                // example, tapping "Notas" stores "NOTES", which marks that chip as selected.
                items(tabs) { item ->
                    val isSelected = (selectedTab.value == item.first)

                    FilterChip(
                        selected = isSelected,
                        colors =
                        FilterChipDefaults.filterChipColors(
                            containerColor = white,
                            labelColor = text_black,
                            selectedContainerColor = text_black,
                            selectedLabelColor = white,
                        ),
                        shape = RoundedCornerShape(couple_internal_spacing),
                        modifier = Modifier
                            .padding(horizontal = xs_horizontal_spacing)
                            .semantics {
                                // Reuses the visible label as the accessibility description, so
                                // screen readers announce the same text.
                                this.contentDescription = item.second
                            },
                        onClick = {
                            selectedTab.value = item.first
                        },
                        label = {
                            Text(
                                text = item.second,
                            )
                        },
                    )
                }
            }

            Spacer(modifier = Modifier.height(verticalSpacingXLarge))

            // Picks the content by the stored key. A key with no matching branch renders nothing
            // below the chips.
            when (selectedTab.value) {

                "INFO" -> {
                    ClientDetailsTab(
                        clientData = client,
                        onEditClient = {
                            userIntent.invoke(
                                ClientProfileIntent.NavigateToEditProfileScreen
                            )
                        },
                        onWhatsappButtonClick = {
                            // The chat opens on the client's mobile phone contact.
                            val phone = client.contactEntities?.find {
                                // Takes the first contact whose type ID equals the phone type. If
                                // there is no such contact, or the contact list is null, phone is
                                // null and goes through getValueOrEmpty before being sent.
                                it?.tipoContactoID == TipoContacto.PHONE.value
                            }?.valor
                            userIntent.invoke(
                                ClientProfileIntent.ClickWhatsappButton(context, phone.getValueOrEmpty())
                            )
                        }
                    )
                }

                "NOTES" -> {
                    // Notes editing works only on the remembered list, so a client that started
                    // without annotations gets no notes tab content.
                    if (list != null) {
                        ClientNotesTab(
                            notesList = list,
                            deleteNote = { note ->
                                isLoading.value = true
                                userIntent.invoke(
                                    ClientProfileIntent.DeleteNote(client, note) {
                                        // Runs only when the delete finishes: the loader is
                                        // cleared first, then the note is removed by equality.
                                        isLoading.value = false
                                        list.remove(note)
                                    }
                                )
                            },
                            saveOrEditNote = { note, isEdit, onDone ->
                                isLoading.value = true
                                if (isEdit) {
                                    userIntent.invoke(
                                        ClientProfileIntent.EditNote(client, note) {
                                            isLoading.value = false
                                            // The note was edited in place, which its row doesn't see: the row gets it as a new model.
                                            list.indexOf(note).takeIf { it >= 0 }?.let {
                                                // indexOf matches by equality. When the note is not
                                                // found it returns -1, nothing is written, and
                                                // onDone still runs.
                                                list[it] = AnnotationModel(note.id, note.anotacionID, note.descripcion, note.estado,
                                                    note.clienteID, note.clienteLocalID, note.fecha, note.sincronizado)
                                            }
                                            // Lets the notes tab close its editor only after the
                                            // edit has finished.
                                            onDone()
                                        }
                                    )
                                } else {
                                    // Only the description is sent. The callback receives the
                                    // created note, or null.
                                    userIntent.invoke(
                                        ClientProfileIntent.AddNote(client, note.descripcion.getValueOrEmpty()) { added ->
                                            isLoading.value = false
                                            // A null result leaves the list as it is, but onDone
                                            // is still called, so the editor closes in either
                                            // case.
                                            added?.let { list.add(it) }
                                            onDone()
                                        }
                                    )
                                }
                            },
                        )
                    }
                }
            }
        }
    }
    // Emitted after the column as a sibling, and shown whenever a note request is in progress.
    RoundedCircularProgressBarComponent(showLoader = isLoading.value)
}
