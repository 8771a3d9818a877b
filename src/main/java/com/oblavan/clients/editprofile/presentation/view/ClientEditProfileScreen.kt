/*
 * Renders an edit form for a client that is already loaded and turns the user's edits into intents
 * for the caller. Field values are seeded once from state.clientModel into remembered Compose
 * state, and the save button reads them back. Nothing is sent upward until that button is pressed.
 * The name and phone fields show an error while empty, and the save handler emits nothing while
 * either is empty. On save, the non-empty phone, landline and email values become new ContactModel
 * entries in a new ClientModel, passed through userIntent as SaveEditedClient; the header's back
 * action emits NavigateToPreviousScreen, and AddOption is the tappable row that reveals the
 * landline field.
 */
package com.oblavan.clients.editprofile.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.header.HeaderComponent
import com.oblavan.capabilities.presentation.reusableComponents.textfields.TextField
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.cornerRadiusLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.light_purple
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.surroundingSpacingLarge
import com.oblavan.capabilities.presentation.theme.triple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.zero_horizontal_spacing
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.clients.domain.models.ContactModel
import com.oblavan.clients.clients.presentation.utils.TipoContacto
import com.oblavan.clients.editprofile.presentation.intents.ClientEditProfileIntent
import com.oblavan.clients.editprofile.presentation.intents.ClientEditProfileViewStates
import com.oblavan.core.utils.getValueOrEmpty

/**
 * Accepts only the LoadedData state, so the caller must load the client before composing this
 * screen; every user action leaves through userIntent.
 */
@Composable
fun ClientEditProfileScreen(
    state: ClientEditProfileViewStates.LoadedData,
    userIntent: (ClientEditProfileIntent) -> Unit
) {
    val context = LocalContext.current
    // remember has no key, so each field takes its value from the clientModel present on first
    // composition, and a later LoadedData with another client does not reset the fields while the
    // screen stays composed. A null name becomes an empty string, which starts the name field in
    // its error state.
    val pureNameInput = remember { mutableStateOf(state.clientModel.name.orEmpty()) }
    val pureMobileInput = remember {
        // Takes the first contact whose tipoContactoID matches PHONE: with contacts [PHONE "111",
        // PHONE "222"] the field shows "111", and a null list or no match gives an empty field.
        mutableStateOf(state.clientModel.contactEntities?.firstOrNull { it?.tipoContactoID == TipoContacto.PHONE.value }?.valor.orEmpty())
    }
    val pureEmailInput = remember {
        mutableStateOf(state.clientModel.contactEntities?.firstOrNull { it?.tipoContactoID == TipoContacto.EMAIL.value }?.valor.orEmpty())
    }
    val pureLandLineInput = remember {
        mutableStateOf(state.clientModel.contactEntities?.firstOrNull { it?.tipoContactoID == TipoContacto.LANDLINE.value }?.valor.orEmpty())
    }
    // The landline field is shown from the start only when a non-empty landline exists; an empty
    // or missing one leaves it hidden behind AddOption. Nothing in this screen sets the flag back
    // to false.
    val isLanLineEnabled = remember {
        mutableStateOf(state.clientModel.contactEntities?.firstOrNull { it?.tipoContactoID == TipoContacto.LANDLINE.value }?.valor.isNullOrEmpty().not())
    }


    // Every field's onDone uses the focus manager to drop focus, and the save button hides the
    // keyboard. The keyboard controller can be null, hence the safe call there.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        Modifier
            .background(light_purple)
            .padding(top = surroundingSpacingLarge)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // The title comes from the loaded name, not from pureNameInput, so it does not change
        // while the user types.
        HeaderComponent(title = getValueOrEmpty(state.clientModel.name)) {
            userIntent(ClientEditProfileIntent.NavigateToPreviousScreen)
        }
        Column(
            Modifier
                .padding(
                    horizontal = horizontalSpacingLarge,
                    vertical = surroundingSpacingLarge
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            TextField(stringResource(R.string.nameMandatory),
                      stringResource(R.string.nameMandatory),
                      textValue = pureNameInput,
                      // Each branch keeps its own remembered error flag
                      showErrorState = if (pureNameInput.value.isEmpty()) remember { mutableStateOf(true) } else remember { mutableStateOf(false) },
                      errorMessage = remember {
                          // The message text is resolved once through the Context and kept across
                          // recompositions.
                          mutableStateOf(context.getString(R.string.youMustEnterName))
                      },
                      horizontalPadding = zero_horizontal_spacing,
                      modifier = Modifier.background(
                          white, RoundedCornerShape(cornerRadiusLarge)
                      ),
                      contentDescription = "Forgot Password User Name Input Field",
                      onDone = { focusManager.clearFocus() }
            )
            Spacer(modifier = Modifier.height(horizontalSpacingLarge))


            TextField(sectionLabel = stringResource(R.string.phoneMandatory),
                      placeholderText = stringResource(R.string.phoneMandatory),
                      textValue = pureMobileInput,
                      showErrorState = if (pureMobileInput.value.isEmpty()) remember { mutableStateOf(true) } else remember { mutableStateOf(false) },
                      errorMessage = remember {
                          mutableStateOf(context.getString(R.string.youMustEnterPhone))
                      },
                      horizontalPadding = zero_horizontal_spacing,
                      modifier = Modifier.background(
                          white, RoundedCornerShape(cornerRadiusLarge)
                      ),
                      contentDescription = "Forgot Password User Name Input Field",
                      onDone = { focusManager.clearFocus() }
            )
            Spacer(modifier = Modifier.height(horizontalSpacingLarge))


            // Email has no error state, so it may be left empty, and it is then left out of the
            // saved contacts.
            TextField(sectionLabel = stringResource(R.string.email),
                      placeholderText = stringResource(R.string.email),
                      textValue = pureEmailInput,
                      horizontalPadding = zero_horizontal_spacing,
                      modifier = Modifier.background(
                          white, RoundedCornerShape(cornerRadiusLarge)
                      ),
                      contentDescription = "Forgot Password User Name Input Field",
                      onDone = { focusManager.clearFocus() }
            )
            Spacer(modifier = Modifier.height(horizontalSpacingLarge))

            // As the flag changes, recomposition switches between the landline field and
            // AddOption, so exactly one of the two is shown.
            if (isLanLineEnabled.value) {
                TextField(sectionLabel = stringResource(R.string.landline),
                          placeholderText = stringResource(R.string.landline),
                          textValue = pureLandLineInput,
                          horizontalPadding = zero_horizontal_spacing,
                          modifier = Modifier.background(
                              white, RoundedCornerShape(cornerRadiusLarge)
                          ),
                          contentDescription = "Forgot Password User Name Input Field",
                          onDone = { focusManager.clearFocus() }
                )
                Spacer(modifier = Modifier.height(horizontalSpacingLarge))
            }
            if (isLanLineEnabled.value.not()) {
                // Tapping only reveals an empty field; a landline is saved only if something is
                // typed into it.
                AddOption(text = stringResource(R.string.addLandline)) {
                    isLanLineEnabled.value = true
                }
            }
        }
        Row(Modifier.background(white), Arrangement.Start) {
            AppButton(modifier = Modifier
                .fillMaxWidth()
                .padding(
                horizontal = triple_large_internal_spacing,
                vertical = monuple_large_internal_spacing_2
            ),
                      text = stringResource(R.string.save),
                      testTag = "") {
                // The keyboard is hidden before the check, so it closes even when the save is
                // refused.
                keyboardController?.hide()
                // An empty name or phone shows its error and is not saved.
                if (pureNameInput.value.isEmpty() || pureMobileInput.value.isEmpty()) return@AppButton

                val addresses = mutableListOf<ContactModel>()


                // Always true after the guard above, so the phone is always the first entry.
                if (pureMobileInput.value.isNotEmpty()) addresses.add(
                    ContactModel(
                        valor = pureMobileInput.value,
                        tipoContactoID = TipoContacto.PHONE.value
                    )
                                                                     )

                // Stays empty whenever the landline field was never shown, because its state then
                // keeps the empty initial value.
                if (pureLandLineInput.value.isNotEmpty()) addresses.add(
                    ContactModel(
                        valor = pureLandLineInput.value,
                        tipoContactoID = TipoContacto.LANDLINE.value
                    )
                                                                       )

                if (pureEmailInput.value.isNotEmpty()) addresses.add(
                    ContactModel(
                        valor = pureEmailInput.value,
                        tipoContactoID = TipoContacto.EMAIL.value
                    )
                                                                    )

                // Only the id, the edited name and the rebuilt contacts are set on the model sent.
                userIntent(
                    ClientEditProfileIntent.SaveEditedClient(
                        ClientModel(
                            id = state.clientModel.id,
                            name = pureNameInput.value,
                            contactEntities = addresses,
                        )
                    )
                          )
            }
        }
    }
}

/**
 * Draws a full-width clickable row with an add icon and underlined text in the primary colour.
 * onClick defaults to doing nothing, so the row does nothing on tap unless a handler is passed.
 */
@Composable
fun AddOption(text: String, onClick: () -> Unit = {}) {
    Row(
        Modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The drawable comes from the shared capabilities R class, like the strings the screen
        // uses.
        Image(
            painter = painterResource(id = R.drawable.ic_add_circle),
            contentDescription = "Add"
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = text,
            color = primary,
            textDecoration = TextDecoration.Underline,
            style = buttonMediumUnderlineStyle
        )
    }
}
