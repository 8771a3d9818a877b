/*
 * Forwards a tap on a suggested message's edit icon as a catalog OnEditIconClick intent, carrying
 * the message title, through the onAction callback given at construction.
 */
package secret

import com.oblavan.capabilities.network.rest.models.SuggestedMessage
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.category.intents.CatalogIntent
import kotlin.jvm.internal.Lambda

class EditIconClickLambda(val onAction: (CatalogIntent) -> Unit) : Lambda<Unit>(1), (SuggestedMessage) -> Unit {
    override fun invoke(message: SuggestedMessage) {
        val intent = CatalogIntent.OnEditIconClick(CommonExtensions.getValueOrEmpty(message.title))
        onAction(intent)
    }
}
