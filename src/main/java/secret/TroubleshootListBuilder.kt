/*
 * Fills a lazy list with one item per entry of the model's data list: each item's content type
 * comes from TroubleshootItemTypeFunction and its content from a TroubleshootSectionItem built
 * over the same data.
 */
package secret

import androidx.compose.foundation.lazy.LazyListScope
import com.oblavan.home.troubleshoot.model.TroubleshootDataModel
import com.oblavan.home.troubleshoot.view.TroubleshootItemTypeFunction
import com.oblavan.home.troubleshoot.view.TroubleshootNullItemFunction
import com.oblavan.home.troubleshoot.view.TroubleshootSectionItem

internal class TroubleshootListBuilder(private val model: TroubleshootDataModel) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Read once so the count and both lambdas share one list; an empty list adds no items.
        val data = model.data
        scope.items(
            count = data.size,
            contentType = { TroubleshootItemTypeFunction(TroubleshootNullItemFunction, data)(it) },
            itemContent = { index -> TroubleshootSectionItem(data).invoke(this, index) }
        )
    }
}
