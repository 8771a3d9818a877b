/*
 * Wraps a clicked catalog MessageData in HomeIntent.CatalogEditIconClick and passes that intent to
 * the callback supplied at construction.
 */
package secret

import com.oblavan.common.model.digitalcatalog.MessageData
import com.oblavan.home.intent.HomeIntent

class CatalogEditClickMapper(
    private val callback: (HomeIntent) -> Unit
) : (MessageData) -> Unit {
    override fun invoke(catalogItem: MessageData) {
        val intent = HomeIntent.CatalogEditIconClick(catalogItem)
        callback(intent)
    }
}
