package secret

import androidx.compose.foundation.lazy.LazyListScope
import com.oblavan.home.troubleshoot.model.TroubleshootDataModel
import com.oblavan.home.troubleshoot.view.TroubleshootContentType
import com.oblavan.home.troubleshoot.view.TroubleshootItemContent
import com.oblavan.home.troubleshoot.view.TroubleshootItemFunction

internal class TroubleshootListBuilder(private val model: TroubleshootDataModel) : LazyListScope.() -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The list is read once. Count, content types and item content all use this same list, so
        // they agree for this pass.
        val data = model.data
        scope.items(
            count = data.size,
            contentType = TroubleshootContentType(TroubleshootItemFunction, data),
            itemContent = TroubleshootItemContent(data)
        )
    }
}
