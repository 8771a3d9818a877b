/*
 * Renders the full-screen add-client form and turns a valid submission into a ClientModel passed
 * to onAddClient. AddClientDialog owns every piece of form state and hands it to
 * AddClientDialogContent together with a submit callback. That callback checks the name and mobile
 * phone, and only when both pass does it build the model through newClient. AddOption and
 * InputField are reusable row and text-field pieces styled with the shared theme values.
 */
package com.oblavan.clients.clients.presentation.view

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.cornerRadiusLarge
import com.oblavan.capabilities.presentation.theme.error_light
import com.oblavan.capabilities.presentation.theme.outline_gray
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.welcome_card_background_light
import com.oblavan.clients.clients.domain.models.AnnotationModel
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.clients.domain.models.ContactModel
import com.oblavan.clients.clients.presentation.utils.TipoContacto
import secret.AddClientDialogContent
import secret.ErrorMessageContent

@Composable
fun AddClientDialog(
    onAddClient: (client: ClientModel) -> Unit,
    onDismiss: () -> Unit,
    context: Context
) {
    // The dialog content both reads and updates these states.
    val nameState = remember { mutableStateOf("") }
    // Both error flags start false and are recomputed only inside the submit callback below, so
    // they stay false until the first submit attempt and are refreshed on every later one.
    val nameErrorState = remember { mutableStateOf(false) }
    val phoneState = remember { mutableStateOf("") }
    val phoneErrorState = remember { mutableStateOf(false) }
    val notesState = remember { mutableStateOf("") }
    val landlineVisibleState = remember { mutableStateOf(false) }
    val landlineState = remember { mutableStateOf("") }
    val emailVisibleState = remember { mutableStateOf(false) }
    val emailState = remember { mutableStateOf("") }
    val internetDialogState = remember { mutableStateOf(false) }

    // Remembered here rather than inside the content, so the scroll position survives
    // recompositions of AddClientDialog and is shared with whatever the content scrolls.
    val scrollState = rememberScrollState()

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = welcome_card_background_light
    ) {
        // The trailing lambda is the submit callback; it receives the name as a nullable String,
        // while every other field is read from the states passed in above.
        AddClientDialogContent(
            scrollState,
            onDismiss,
            nameState,
            nameErrorState,
            phoneState,
            phoneErrorState,
            notesState,
            landlineVisibleState,
            landlineState,
            emailVisibleState,
            emailState,
            internetDialogState,
            context
        ) { name ->
            // Name and mobile phone are required; the other contacts are sent only when filled.
            nameErrorState.value = name.isNullOrBlank()
            // The phone is taken from phoneState, not from a callback argument, so whatever the
            // content last wrote to that state is what gets validated.
            phoneErrorState.value = phoneState.value.isBlank()
            // For example, name "Ana" and phone "" set phoneErrorState to true and nothing is
            // sent. Name null or "  " with phone "600" sets nameErrorState instead. Only when both
            // flags are false is onAddClient called.
            if (!nameErrorState.value && !phoneErrorState.value) {
                // name.orEmpty() cannot produce an empty name here, because the check above
                // already rejected null and blank names. With landline "", email "x" and note "",
                // newClient builds two contacts (PHONE, EMAIL) and no annotation.
                onAddClient(newClient(name.orEmpty(), phoneState.value, landlineState.value, emailState.value, notesState.value))
            }
        }
    }
}

/**
 * A client typed in the dialog, with one contact per filled value, typed by [TipoContacto], and
 * the note as its first annotation.
 */
private fun newClient(name: String, phone: String, landline: String, email: String, note: String): ClientModel =
    ClientModel(
        id = 0,
        lastName = "",
        name = name,
        birthday = "",
        origin = "APPCONS",
        favorite = 0,
        state = 1,
        registerType = 0,
        favoriteContactType = 0,
        productQuantity = 0,
        contactEntities = listOf(
            TipoContacto.PHONE to phone,
            TipoContacto.LANDLINE to landline,
            TipoContacto.EMAIL to email
        ).filter { it.second.isNotBlank() }.map { (type, value) ->
            ContactModel(id = 0, contactoClienteID = 0, clienteID = 0, tipoContactoID = type.value, valor = value, estado = 1)
        },
        annotationEntities = if (note.isBlank()) listOf() else listOf(AnnotationModel(descripcion = note)),
        reminderEntities = listOf()
    )

@Composable
fun AddOption(
    text: String,
    onClick: () -> Unit = { }
) {
    // Modifiers apply from the outside in, so the 8dp vertical padding sits outside the clickable
    // area. The icon, spacer and text all fall inside it and fire the same onClick, which does
    // nothing by default.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(vertical = 8.dp, horizontal = 0.dp)
            .fillMaxWidth()
            .clickable(onClick = onClick),
    ) {
        Image(
            painter = painterResource(R.drawable.ic_add_circle),
            contentDescription = "Add",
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

@Composable
fun InputField(
    modifier: Modifier = Modifier,
    placeholder: String,
    value: String,
    maxLines: Int = 1,
    isError: Boolean = false,
    supportingText: String? = "",
    onValueChange: (text: String) -> Unit
) {
    // singleLine is derived from maxLines, so the default of 1 gives a single-line field, while a
    // value such as 3 lets the text wrap up to three lines. supportingText may be null and is
    // turned into an empty string before it reaches ErrorMessageContent. The container switches to
    // error_light whenever isError is true.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        placeholder = {
            Text(
                text = placeholder,
                fontWeight = FontWeight.Normal,
                color = text_light_grey,
            )
        },
        supportingText = { ErrorMessageContent(isError, supportingText.orEmpty())() },
        isError = isError,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        singleLine = maxLines == 1,
        maxLines = maxLines,
        shape = RoundedCornerShape(cornerRadiusLarge),
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = Color.White,
            unfocusedContainerColor = Color.White,
            errorContainerColor = error_light,
            focusedBorderColor = outline_gray,
            unfocusedBorderColor = text_light_grey,
            focusedPlaceholderColor = text_light_grey
        )
    )
}
