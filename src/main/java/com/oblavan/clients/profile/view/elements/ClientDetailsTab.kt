/*
 * Renders a client's profile details as a column of labelled text fields built from one
 * ClientModel. Landline, email, address and cellular values come from the client's contact list by
 * matching the contact type ID; name and birthday come straight from the model. Name and cellular
 * are always drawn, and the cellular field is followed by a WhatsApp icon button. Landline, email,
 * address and birthday appear only when non-empty. Edit and WhatsApp taps go to the caller's
 * callbacks.
 */
package com.oblavan.clients.profile.view.elements

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.textfields.PlainTextField
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.zero_horizontal_spacing
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.clients.presentation.utils.TipoContacto

@Composable
fun ClientDetailsTab(
    clientData: ClientModel,
    onEditClient: () -> Unit,
    onWhatsappButtonClick: () -> Unit
) {
    // find returns the first contact whose type ID matches, so only one landline is shown even if
    // several exist. A null list or no match leaves valor null before it goes through
    // getValueOrEmpty, and the result feeds the isNotEmpty check further down.
    val landline = CommonExtensions.getValueOrEmpty(
        clientData.contactEntities?.find {
            it?.tipoContactoID == TipoContacto.LANDLINE.value
        }?.valor
    )
    val email = CommonExtensions.getValueOrEmpty(
        clientData.contactEntities?.find {
            it?.tipoContactoID == TipoContacto.EMAIL.value
        }?.valor
    )
    val address = CommonExtensions.getValueOrEmpty(
        clientData.contactEntities?.find {
            it?.tipoContactoID == TipoContacto.ADDRESS.value
        }?.valor
    )
    val birthday = CommonExtensions.getValueOrEmpty(clientData.birthday)
    PlainTextField(
        label = "Nombre",
        sectionLabel = "Nombre",
        placeholderText = "Nombre",
        textValue = remember(clientData.name) {
            mutableStateOf(CommonExtensions.getValueOrEmpty(clientData.name))
        },
        horizontalPadding = zero_horizontal_spacing,
        isEnabled = remember { mutableStateOf(true) },
        modifier = Modifier.testTag("Client Profile Name"),
        isFocusableView = remember {
            mutableStateOf(true)
        },
        onEditClickListener = { onEditClient() }
    )
    Spacer(modifier = Modifier.height(verticalSpacingLarge))
    // Contact type 1 holds the cellular number
    val cellular = CommonExtensions.getValueOrEmpty(
        clientData.contactEntities?.find {
            // Here the type is matched against the literal 1 instead of a TipoContacto value. A
            // null entry yields null, which never equals 1, so null entries are skipped.
            it?.tipoContactoID == 1
        }?.valor
    )
    // Unlike the fields below, this one has no emptiness check, so it is drawn even when no type 1
    // contact exists.
    PlainTextField(
        label = "Celular",
        sectionLabel = "Celular",
        placeholderText = "Celular",
        textValue = remember(cellular) {
            mutableStateOf(cellular)
        },
        horizontalPadding = zero_horizontal_spacing,
        isEnabled = remember { mutableStateOf(true) },
        modifier = Modifier.testTag("Client Profile Cellular")
    )
    // The WhatsApp icon under the cellular field opens a chat with the client.
    IconButton(onClick = { onWhatsappButtonClick() }) {
        // Color.Unspecified keeps the drawable's own colours instead of tinting it with the
        // content colour.
        Icon(painterResource(R.drawable.ic_whatsapp), contentDescription = "Whatsapp", tint = Color.Unspecified)
    }
    // Each spacer sits inside its check, so a hidden field leaves no gap. For example, with only a
    // birthday present, exactly one spacer separates the WhatsApp button from the birthday field.
    if (landline.isNotEmpty()) {
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
        PlainTextField(
            label = "Telefono Fijo",
            sectionLabel = "Telefono Fijo",
            placeholderText = "Telefono Fijo",
            textValue = remember(landline) {
                mutableStateOf(landline)
            },
            horizontalPadding = zero_horizontal_spacing,
            isEnabled = remember { mutableStateOf(true) },
            modifier = Modifier.testTag("Client Profile Telephone")
        )
    }
    if (email.isNotEmpty()) {
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
        PlainTextField(
            label = "Correo",
            sectionLabel = "Correo",
            placeholderText = "Correo",
            textValue = remember(email) {
                mutableStateOf(email)
            },
            horizontalPadding = zero_horizontal_spacing,
            isEnabled = remember { mutableStateOf(true) },
            modifier = Modifier.testTag("Client Profile Mail")
        )
    }
    if (address.isNotEmpty()) {
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
        PlainTextField(
            label = "Dirección",
            sectionLabel = "Dirección",
            placeholderText = "Dirección",
            textValue = remember(address) {
                mutableStateOf(address)
            },
            horizontalPadding = zero_horizontal_spacing,
            isEnabled = remember { mutableStateOf(true) },
            modifier = Modifier.testTag("Client Profile Address")
        )
    }
    if (birthday.isNotEmpty()) {
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
        PlainTextField(
            label = "Cumpleaños",
            sectionLabel = "Cumpleaños",
            placeholderText = "Cumpleaños",
            textValue = remember(birthday) {
                mutableStateOf(birthday)
            },
            horizontalPadding = zero_horizontal_spacing,
            isEnabled = remember { mutableStateOf(true) },
            modifier = Modifier.testTag("Client Profile Birthday")
        )
    }
}
