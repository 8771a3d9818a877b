/*
 * A semantics block that casts its argument to a SemanticsPropertyReceiver and gives that node one
 * fixed string as both content description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

object DigitalCatalogTitleSemantics : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        (item as SemanticsPropertyReceiver).apply {
            contentDescription = "Digital Catalog My Catalog Title"
            testTag = "Digital Catalog My Catalog Title"
        }
        // Unit fills the Any? result that Function1 requires.
        return Unit
    }
}
