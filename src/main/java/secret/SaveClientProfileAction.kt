/*
 * Click handler for saving an edited client profile. It logs the click, hides the software
 * keyboard and builds contact entries from the phone, landline and email fields. It then sends a
 * SaveEditedClient intent through onSave. Every field is read from its Ref-wrapped compose state
 * at click time, so the handler uses the latest text and not the text at creation.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.oblavan.clients.clients.domain.models.ContactModel
import com.oblavan.clients.clients.presentation.utils.TipoContacto
import com.oblavan.clients.editprofile.presentation.intents.ClientEditProfileIntent
import com.oblavan.clients.editprofile.presentation.intents.ClientEditProfileViewStates
import com.oblavan.core.logger.Logger
import kotlin.jvm.internal.Ref

class SaveClientProfileAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val phoneState: Ref.ObjectRef<MutableState<String>>,
    private val landlineState: Ref.ObjectRef<MutableState<String>>,
    private val emailState: Ref.ObjectRef<MutableState<String>>,
    private val onSave: (ClientEditProfileIntent) -> Unit,
    private val loadedData: ClientEditProfileViewStates.LoadedData,
    private val nameState: Ref.ObjectRef<MutableState<String>>
) : () -> Unit {
    override fun invoke() {
        Logger.d(SaveButtonClickedLambda)
        // The controller may be null, and then hiding the keyboard is skipped.
        if (keyboardController != null)
            keyboardController.hide()
        // Only the contact fields that were filled in are sent
        val contactsList = ArrayList<ContactModel>()
        // Only the length is checked, so a value of spaces alone still counts as filled in and is
        // sent.
        if (phoneState.element.value.length > 0)
            // Each entry gets estado 1 and the value of its contact type. For example, phone
            // "12345" with an empty email adds one PHONE entry and no EMAIL entry.
            contactsList.add(ContactModel(tipoContactoID = TipoContacto.PHONE.value, valor = phoneState.element.value, estado = 1))
        if (landlineState.element.value.length > 0)
            contactsList.add(ContactModel(tipoContactoID = TipoContacto.LANDLINE.value, valor = landlineState.element.value, estado = 1))
        if (emailState.element.value.length > 0)
            contactsList.add(ContactModel(tipoContactoID = TipoContacto.EMAIL.value, valor = emailState.element.value, estado = 1))
        // The copy changes only name, origin and contactEntities and keeps every other field of
        // the loaded client. name is sent even when empty, and origin is always "APPCONS".
        onSave.invoke(
            ClientEditProfileIntent.SaveEditedClient(
                loadedData.clientModel.copy(
                    name = nameState.element.value,
                    origin = "APPCONS",
                    contactEntities = contactsList
                )
            )
        )
    }
}
