package com.oblavan.clients.profile.view.elements

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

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
    // find keeps only the first entry of each type, and null entries are skipped, so extra numbers
    // or addresses of the same type never appear.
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
    // The fields below appear only when these values are non-empty; cellular is the exception and
    // always shows.
    val birthday = CommonExtensions.getValueOrEmpty(clientData.birthday)
    PlainTextField(
        label = "Nombre",
        hint = "Nombre",
        textValue = remember {
            mutableStateOf(CommonExtensions.getValueOrEmpty(clientData.name))
        },
        horizontalPadding = zero_horizontal_spacing,
        enabled = true,
        testTag = "Client Profile Name",
        focusRequiredOnClick = remember {
            mutableStateOf(true)
        },
        onClick = { onEditClient() }
    )
    Spacer(modifier = Modifier.height(verticalSpacingLarge))
    // Contact type 1 holds the cellular number
    val cellular = CommonExtensions.getValueOrEmpty(
        clientData.contactEntities?.find {
            it?.tipoContactoID == 1
        }?.valor
    )
    // Shown even when empty, so the WhatsApp icon is always available.
    PlainTextField(
        label = "Celular",
        hint = "Celular",
        textValue = remember {
            mutableStateOf(cellular)
        },
        horizontalPadding = zero_horizontal_spacing,
        enabled = true,
        testTag = "Client Profile Cellular",
        iconSrc = R.drawable.ic_whatsapp,
        onIconClick = { onWhatsappButtonClick() }
    )
    // Each Spacer sits inside its condition, so a hidden field leaves no extra gap. The remembered
    // state is also dropped and rebuilt when the field leaves and returns.
    if (landline.isNotEmpty()) {
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
        PlainTextField(
            label = "Telefono Fijo",
            hint = "Telefono Fijo",
            textValue = remember {
                mutableStateOf(landline)
            },
            horizontalPadding = zero_horizontal_spacing,
            enabled = true,
            testTag = "Client Profile Telephone",
            onIconClick = {}
        )
    }
    if (email.isNotEmpty()) {
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
        PlainTextField(
            label = "Correo",
            hint = "Correo",
            textValue = remember {
                mutableStateOf(email)
            },
            horizontalPadding = zero_horizontal_spacing,
            enabled = true,
            testTag = "Client Profile Mail"
        )
    }
    if (address.isNotEmpty()) {
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
        PlainTextField(
            label = "Dirección",
            hint = "Dirección",
            textValue = remember {
                mutableStateOf(address)
            },
            horizontalPadding = zero_horizontal_spacing,
            enabled = true,
            testTag = "Client Profile Address"
        )
    }
    if (birthday.isNotEmpty()) {
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
        PlainTextField(
            label = "Cumpleaños",
            hint = "Cumpleaños",
            textValue = remember {
                mutableStateOf(birthday)
            },
            horizontalPadding = zero_horizontal_spacing,
            enabled = true,
            testTag = "Client Profile Birthday"
        )
    }
}
