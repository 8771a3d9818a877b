/*
 * Turns an edit-and-send callback into a HomeIntent.OpenWhatsapp that carries the message title,
 * the user's edited text and the catalog link from the loaded state.
 */
package secret

import com.oblavan.common.model.digitalcatalog.MessageData
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeViewStates

class OpenWhatsappAction(
    private val loadedData: HomeViewStates.LoadedData,
    private val onEdit: (HomeIntent) -> Unit
) : (MessageData, String) -> Unit {
    override fun invoke(
        messageData: MessageData,
        editedMsg: String
    ) {
        // messageData supplies only the title, and the text that is passed on is always editedMsg.
        onEdit(
            HomeIntent.OpenWhatsapp(
                messageData.title,
                editedMsg,
                loadedData.data.catalogData.catalogLink
            )
        )
    }
}
